/*
 * Rewrites a list of transformations whose head is an addition or a removal into one whose head is
 * a move, or fails. For a head Transformation(target, Addition(added), _) it returns
 * [Transformation(target, Move(destination), editor_2.constNil0) | rest]. For a head
 * Transformation(source, Removal(removed), _) it returns [Transformation(destination,
 * Move(source), editor_2.constNil0) | rest]. In both cases destination comes from a transformation
 * a helper finds in the tail, and rest is the tail as filtered by a second helper. Four
 * alternatives, addition, removal, addition, removal, each with its own helper pair, are tried in
 * order.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.getfirst_1_0;

public class advance$Transformation_0_1 extends org.strategoxt.lang.Strategy 
{ 
  public static advance$Transformation_0_1 instance = new advance$Transformation_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm unused)
  { 
    ITermFactory factory = context.getFactory();
    context.push("advanceTransformation_0_1");
    // Each alternative restarts from startTerm, because a failed earlier one may have left term
    // pointing at the tail or at a helper's result.
    IStrategoTerm startTerm = term;
    // head is Transformation(target, Addition(added), _)
    checkPattern: {
      // Fresh references per alternative keep bindings from a failed alternative out of the next
      // one.
      TermReference target = new TermReference();
      TermReference added = new TermReference();
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      { 
        IStrategoTerm head = ((IStrategoList) term).head();
        if(head.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) head).getConstructor())
        { 
          // target is still unbound at this point, so this binds it to the head's first subterm.
          if(target.value == null)
            target.value = head.getSubterm(0);
          else if(target.value != head.getSubterm(0) && !target.value.match(head.getSubterm(0)))
            break checkPattern;

          IStrategoTerm change = head.getSubterm(1);
          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor())
          { 
            if(added.value == null)
              added.value = change.getSubterm(0);
            else if(added.value != change.getSubterm(0) && !added.value.match(change.getSubterm(0)))
              break checkPattern;

            // list keeps the whole input, but the result is rebuilt from tail, so the original
            // head is consumed.
            IStrategoTerm tail = ((IStrategoList) term).tail();
            IStrategoTerm list = term;
            term = tail;
            // The helper gets the TermReference objects themselves, not their values, so it reads
            // target and added as bound from the head.
            lifted1064 firstMatch = new lifted1064();
            firstMatch.n_551 = target;
            firstMatch.o_551 = added;
            // getfirst_1_0 returns the helper's result on the first tail element it accepts, and
            // that result must itself be a Transformation whose first subterm becomes the
            // destination; for example, a helper result Transformation(q, c, d) gives destination
            // q.
            term = getfirst_1_0.instance.invoke(context, term, firstMatch);
            if(term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
            { 
              IStrategoTerm destination = term.getSubterm(0);
              term = tail;
              lifted1065 others = new lifted1065();
              others.n_551 = target;
              others.o_551 = added;
              // filter_1_0 runs the second helper over the whole tail and keeps only the results
              // where it succeeds; a null here abandons this alternative.
              term = filter_1_0.instance.invoke(context, term, others);
              if(term != null)
              { 
                IStrategoTerm rest = term;
                term = list;
                if(target.value != null)
                { 
                  // rest must be a list to serve as the tail of the new cons.
                  IStrategoList restList = Term.checkListTail(rest);
                  if(restList != null)
                  { 
                    // For an addition head the target stays in first position and the found
                    // destination goes inside Move; for example, head Transformation(p,
                    // Addition(x), _), destination q and rest [r] give [Transformation(p, Move(q),
                    // editor_2.constNil0), r].
                    term = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
                        new IStrategoTerm[]{target.value,
                        factory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{destination}),
                        editor_2.constNil0}), restList);
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }

    // The second alternative handles a removal head with helpers lifted1066 and lifted1067.
    term = startTerm;
    // head is Transformation(source, Removal(removed), _)
    checkPattern2: {
      TermReference source = new TermReference();
      TermReference removed = new TermReference();
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      { 
        IStrategoTerm head = ((IStrategoList) term).head();
        if(head.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) head).getConstructor())
        { 
          if(source.value == null)
            source.value = head.getSubterm(0);
          else if(source.value != head.getSubterm(0) && !source.value.match(head.getSubterm(0)))
            break checkPattern2;

          IStrategoTerm change = head.getSubterm(1);
          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl) change).getConstructor())
          { 
            if(removed.value == null)
              removed.value = change.getSubterm(0);
            else if(removed.value != change.getSubterm(0) && !removed.value.match(change.getSubterm(0)))
              break checkPattern2;

            IStrategoTerm tail = ((IStrategoList) term).tail();
            IStrategoTerm list = term;
            term = tail;
            lifted1066 firstMatch = new lifted1066();
            firstMatch.g_551 = source;
            firstMatch.h_551 = removed;
            // Here the Transformation found in the tail supplies the first position of the result
            // rather than the Move argument.
            term = getfirst_1_0.instance.invoke(context, term, firstMatch);
            if(term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
            { 
              IStrategoTerm destination = term.getSubterm(0);
              term = tail;
              lifted1067 others = new lifted1067();
              others.g_551 = source;
              others.h_551 = removed;
              term = filter_1_0.instance.invoke(context, term, others);
              if(term != null)
              { 
                IStrategoTerm rest = term;
                term = list;
                if(source.value != null)
                { 
                  IStrategoList restList = Term.checkListTail(rest);
                  if(restList != null)
                  { 
                    // Positions swap relative to the addition case: head Transformation(s,
                    // Removal(y), _) with found Transformation(q, c, d) and rest [r] gives
                    // [Transformation(q, Move(s), editor_2.constNil0), r].
                    term = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
                        new IStrategoTerm[]{destination,
                        factory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{source.value}),
                        editor_2.constNil0}), restList);
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }

    // The third alternative repeats the addition pattern with helpers lifted1068 and lifted1069,
    // so it can still succeed where the first alternative's helpers rejected the tail.
    term = startTerm;
    // head is Transformation(target, Addition(added), _)
    checkPattern3: {
      TermReference target = new TermReference();
      TermReference added = new TermReference();
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())
      { 
        IStrategoTerm head = ((IStrategoList) term).head();
        if(head.getTermType() == IStrategoTerm.APPL && editor_2._consTransformation_3 == ((IStrategoAppl) head).getConstructor())
        { 
          if(target.value == null)
            target.value = head.getSubterm(0);
          else if(target.value != head.getSubterm(0) && !target.value.match(head.getSubterm(0)))
            break checkPattern3;

          IStrategoTerm change = head.getSubterm(1);
          if(change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor())
          { 
            if(added.value == null)
              added.value = change.getSubterm(0);
            else if(added.value != change.getSubterm(0) && !added.value.match(change.getSubterm(0)))
              break checkPattern3;

            IStrategoTerm tail = ((IStrategoList) term).tail();
            IStrategoTerm list = term;
            term = tail;
            lifted1068 firstMatch = new lifted1068();
            firstMatch.z_550 = target;
            firstMatch.a_551 = added;
            term = getfirst_1_0.instance.invoke(context, term, firstMatch);
            if(term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consTransformation_3 == ((IStrategoAppl) term).getConstructor())
            { 
              IStrategoTerm destination = term.getSubterm(0);
              term = tail;
              lifted1069 others = new lifted1069();
              others.z_550 = target;
              others.a_551 = added;
              term = filter_1_0.instance.invoke(context, term, others);
              if(term != null)
              { 
                IStrategoTerm rest = term;
                term = list;
                if(target.value != null)
                { 
                  IStrategoList restList = Term.checkListTail(rest);
                  if(restList != null)
                  { 
                    term = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
                        new IStrategoTerm[]{target.value,
                        factory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{destination}),
                        editor_2.constNil0}), restList);
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }

    // The last alternative repeats the removal pattern with lifted1070 and lifted1071; here every
    // mismatch fails the whole strategy after popping the context frame.
    term = startTerm;
    // head is Transformation(source, Removal(removed), _)
    TermReference source = new TermReference();
    TermReference removed = new TermReference();
    // An empty list or a non-list input fails every alternative, since each one first needs a
    // head.
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty())
    { 
      context.popOnFailure();
      return null;
    }

    IStrategoTerm head = ((IStrategoList) term).head();
    if(head.getTermType() != IStrategoTerm.APPL || editor_2._consTransformation_3 != ((IStrategoAppl) head).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }

    if(source.value == null)
      source.value = head.getSubterm(0);
    else if(source.value != head.getSubterm(0) && !source.value.match(head.getSubterm(0)))
    { 
      context.popOnFailure();
      return null;
    }

    IStrategoTerm change = head.getSubterm(1);
    if(change.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_1 != ((IStrategoAppl) change).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }

    if(removed.value == null)
      removed.value = change.getSubterm(0);
    else if(removed.value != change.getSubterm(0) && !removed.value.match(change.getSubterm(0)))
    { 
      context.popOnFailure();
      return null;
    }

    IStrategoTerm tail = ((IStrategoList) term).tail();
    IStrategoTerm list = term;
    term = tail;
    lifted1070 firstMatch = new lifted1070();
    firstMatch.s_550 = source;
    firstMatch.t_550 = removed;
    term = getfirst_1_0.instance.invoke(context, term, firstMatch);
    if(term == null || term.getTermType() != IStrategoTerm.APPL
        || editor_2._consTransformation_3 != ((IStrategoAppl) term).getConstructor())
    { 
      context.popOnFailure();
      return null;
    }

    IStrategoTerm destination = term.getSubterm(0);
    term = tail;
    lifted1071 others = new lifted1071();
    others.s_550 = source;
    others.t_550 = removed;
    term = filter_1_0.instance.invoke(context, term, others);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }

    IStrategoTerm rest = term;
    term = list;
    IStrategoList restList;
    // A null source or a non-list rest ends in failure rather than building a result.
    if(source.value == null || (restList = Term.checkListTail(rest)) == null)
    { 
      context.popOnFailure();
      return null;
    }

    term = factory.makeListCons(factory.makeAppl(editor_2._consTransformation_3,
        new IStrategoTerm[]{destination, factory.makeAppl(editor_2._consMove_1, new IStrategoTerm[]{source.value}),
        editor_2.constNil0}), restList);
    context.popOnSuccess();
    return term;
  }
}
