/*
 * Resolves an implicit attribute reference. The input is a pair of a key and a pair of a target
 * and a scope. It asks find$Object$With$Attribute_0_4 for candidate objects, and if there are none
 * it creates a new object built from the constructor and the key. It then sets the attribute on
 * the target to that object's identifier. A state term is threaded through lookup and creation,
 * and the result pairs the updated target with the resulting state. Three alternatives run in
 * order, each starting from the original input, and they differ only in the lifted strategy object
 * handed to _2_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class resolve$Implicit$Attribute$Reference_0_4 extends Strategy 
{ 
  public static resolve$Implicit$Attribute$Reference_0_4 instance = new resolve$Implicit$Attribute$Reference_0_4();

  /**
   * The attribute argument is what set$Att_0_3 writes on the target, refObjects and refConstructor
   * are wrapped in references below, and extra is passed through to the helpers; returns null when
   * no alternative succeeds.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm attribute, IStrategoTerm refObjects, IStrategoTerm refConstructor, IStrategoTerm extra)
  { 
    ITermFactory termFactory = context.getFactory();
    // Wrapped in TermReference so the same holders can be given to the lifted strategy objects
    // together with the key reference.
    TermReference objects = new TermReference(refObjects), constructor = new TermReference(refConstructor);
    // Pushes a trace frame; each exit below pairs it with exactly one popOnSuccess or
    // popOnFailure.
    context.push("resolveImplicitAttributeReference_0_4");

    // Kept so each later alternative starts from the unmodified input, since term is overwritten
    // by every intermediate call.
    IStrategoTerm original = term;

    FirstAlternative:
    { 
      TermReference key = new TermReference();

      // Expects the shape (key, (target, scope)); any other shape skips this alternative.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        // The reference was just created and is empty, so the first element is simply bound as the
        // key; the match branch would only apply to an already bound key.
        if (key.value == null)
          key.value = term.getSubterm(0);
        else if (key.value != term.getSubterm(0) && !key.value.match(term.getSubterm(0)))
          break FirstAlternative;
        IStrategoTerm pair = term.getSubterm(1);

        if (pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
        { 
          IStrategoTerm target = pair.getSubterm(0);
          IStrategoTerm scope = pair.getSubterm(1);
          // The scope becomes the current term, and the helper must yield a pair (candidates,
          // state) for this alternative to continue.
          term = find$Object$With$Attribute_0_4.instance.invoke(context, scope, constructor.value, key.value, objects.value, extra);

          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          { 
            IStrategoTerm candidates = term.getSubterm(0);
            IStrategoTerm state = term.getSubterm(1);
            IStrategoTerm object, newState;
            // getfirst with the identity strategy yields the first element of candidates and fails
            // with null on an empty list, so candidates [] leads to the creation branch, while [a,
            // b] selects a and leaves the state as returned.
            term = getfirst_1_0.instance.invoke(context, candidates, _Id.instance);

            if (term == null)
            { 
              // no object found: create one from the constructor applied to the key
              if (constructor.value == null || key.value == null)
                break FirstAlternative;
              // SSL_mkterm builds a term whose constructor is constructor.value and whose single
              // argument is the key, so a constructor C and key k give C(k); the state is only the
              // current term of this primitive call.
              IStrategoTerm created = context.invokePrimitive("SSL_mkterm", state, Term.NO_STRATEGIES, new IStrategoTerm[] { constructor.value, termFactory.makeListCons(key.value, (IStrategoList)editor_2.constNil0) });

              if (created == null)
                break FirstAlternative;
              // new$Object_0_3 receives the created term as a one-element list, with the state as
              // its current term.
              term = termFactory.makeListCons(created, (IStrategoList)editor_2.constNil0);
              term = new$Object_0_3.instance.invoke(context, state, objects.value, term, extra);

              if (term == null)
                break FirstAlternative;
              lifted844 lifted = new lifted844();
              lifted.p_685 = constructor;
              lifted.h_406 = key;
              lifted.o_685 = objects;
              // The lifted object carries the constructor, key and objects references; the result
              // must again be a pair, read as (object, newState).
              term = _2_0.instance.invoke(context, term, lifted, _Id.instance);

              if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
                break FirstAlternative;
              object = term.getSubterm(0);
              newState = term.getSubterm(1);
            }
            else
            { 
              object = term;
              newState = state;
            }

            // Both branches meet here: the chosen or created object is reduced to its identifier,
            // and a failure of that lookup fails the alternative.
            term = get$Object$Id_0_0.instance.invoke(context, object);

            if (term != null)
            { 
              // Writes the identifier into the target under the attribute and key; the updated
              // target is paired with the state from whichever branch ran.
              term = set$Att_0_3.instance.invoke(context, target, attribute, key.value, term);

              if (term != null)
              { 
                term = termFactory.makeTuple(term, newState);
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Restores the input because the failed attempt left term holding an intermediate result or
    // null.
    term = original;

    // Same steps as the first alternative, except that lifted847 is passed to _2_0.
    SecondAlternative:
    { 
      TermReference key = new TermReference();

      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        if (key.value == null)
          key.value = term.getSubterm(0);
        else if (key.value != term.getSubterm(0) && !key.value.match(term.getSubterm(0)))
          break SecondAlternative;
        IStrategoTerm pair = term.getSubterm(1);

        if (pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
        { 
          IStrategoTerm target = pair.getSubterm(0);
          IStrategoTerm scope = pair.getSubterm(1);
          term = find$Object$With$Attribute_0_4.instance.invoke(context, scope, constructor.value, key.value, objects.value, extra);

          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          { 
            IStrategoTerm candidates = term.getSubterm(0);
            IStrategoTerm state = term.getSubterm(1);
            IStrategoTerm object, newState;
            term = getfirst_1_0.instance.invoke(context, candidates, _Id.instance);

            if (term == null)
            { 
              if (constructor.value == null || key.value == null)
                break SecondAlternative;
              IStrategoTerm created = context.invokePrimitive("SSL_mkterm", state, Term.NO_STRATEGIES, new IStrategoTerm[] { constructor.value, termFactory.makeListCons(key.value, (IStrategoList)editor_2.constNil0) });

              if (created == null)
                break SecondAlternative;
              term = termFactory.makeListCons(created, (IStrategoList)editor_2.constNil0);
              term = new$Object_0_3.instance.invoke(context, state, objects.value, term, extra);

              if (term == null)
                break SecondAlternative;
              lifted847 lifted = new lifted847();
              lifted.p_685 = constructor;
              lifted.o_405 = key;
              lifted.o_685 = objects;
              term = _2_0.instance.invoke(context, term, lifted, _Id.instance);

              if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
                break SecondAlternative;
              object = term.getSubterm(0);
              newState = term.getSubterm(1);
            }
            else
            { 
              object = term;
              newState = state;
            }

            term = get$Object$Id_0_0.instance.invoke(context, object);

            if (term != null)
            { 
              term = set$Att_0_3.instance.invoke(context, target, attribute, key.value, term);

              if (term != null)
              { 
                term = termFactory.makeTuple(term, newState);
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Restores the input once more before the last attempt.
    term = original;

    // Last attempt, passing lifted850 to _2_0; if it fails, the whole strategy fails.
    ThirdAlternative:
    { 
      TermReference key = new TermReference();

      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      { 
        if (key.value == null)
          key.value = term.getSubterm(0);
        else if (key.value != term.getSubterm(0) && !key.value.match(term.getSubterm(0)))
          break ThirdAlternative;
        IStrategoTerm pair = term.getSubterm(1);

        if (pair.getTermType() == IStrategoTerm.TUPLE && pair.getSubtermCount() == 2)
        { 
          IStrategoTerm target = pair.getSubterm(0);
          IStrategoTerm scope = pair.getSubterm(1);
          term = find$Object$With$Attribute_0_4.instance.invoke(context, scope, constructor.value, key.value, objects.value, extra);

          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          { 
            IStrategoTerm candidates = term.getSubterm(0);
            IStrategoTerm state = term.getSubterm(1);
            IStrategoTerm object, newState;
            term = getfirst_1_0.instance.invoke(context, candidates, _Id.instance);

            if (term == null)
            { 
              if (constructor.value == null || key.value == null)
                break ThirdAlternative;
              IStrategoTerm created = context.invokePrimitive("SSL_mkterm", state, Term.NO_STRATEGIES, new IStrategoTerm[] { constructor.value, termFactory.makeListCons(key.value, (IStrategoList)editor_2.constNil0) });

              if (created == null)
                break ThirdAlternative;
              term = termFactory.makeListCons(created, (IStrategoList)editor_2.constNil0);
              term = new$Object_0_3.instance.invoke(context, state, objects.value, term, extra);

              if (term == null)
                break ThirdAlternative;
              lifted850 lifted = new lifted850();
              lifted.p_685 = constructor;
              lifted.w_404 = key;
              lifted.o_685 = objects;
              term = _2_0.instance.invoke(context, term, lifted, _Id.instance);

              if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
                break ThirdAlternative;
              object = term.getSubterm(0);
              newState = term.getSubterm(1);
            }
            else
            { 
              object = term;
              newState = state;
            }

            term = get$Object$Id_0_0.instance.invoke(context, object);

            if (term != null)
            { 
              term = set$Att_0_3.instance.invoke(context, target, attribute, key.value, term);

              if (term != null)
              { 
                term = termFactory.makeTuple(term, newState);
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Reached only when all three alternatives broke out without returning.
    context.popOnFailure();
    return null;
  }
}
