/*
 * Turns a pair of a name and a (key, value) pair into an attribute set on a new object's id. The
 * value seeds a new object, and that object's id goes into an attribute under key. When the object
 * has no id, an error strategy's result is used instead. The outcome is paired with whatever
 * object creation returned beside the object. Context push and pop bracket the call: popOnSuccess
 * comes before the single successful return, and popOnFailure comes once every attempt has failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class wrap$Attribute$Value_0_4 extends Strategy 
{ 
  public static wrap$Attribute$Value_0_4 instance = new wrap$Attribute$Value_0_4(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_1_0, IStrategoTerm s_1_1, IStrategoTerm s_1_2, IStrategoTerm s_1_3) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("wrapAttributeValue_0_4");
    // Saved so each attempt can restart from the original input after a partial match has
    // overwritten term.
    IStrategoTerm matchTerm_3 = term;
    // The same alternative is tried up to three times before failing.
    attempt1:
    { 
      term = matchTerm_3;
      // Input must be (name, (key, value)); e.g. (n, (k, v)) binds name n, key k and value v, and
      // any other shape skips this attempt.
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
      { 
        IStrategoTerm name = term.getSubterm(0);
        IStrategoTerm inner = term.getSubterm(1);
        if(inner.getTermType() == IStrategoTerm.TUPLE && inner.getSubtermCount() == 2) 
        { 
          IStrategoTerm key = inner.getSubterm(0);
          IStrategoTerm value = inner.getSubterm(1);
          // SSL_mkterm builds a term with s_1_2 as constructor and the one-element list [name] as
          // its children; in the example, s_1_2 applied to n.
          term = context.invokePrimitive("SSL_mkterm", value, Term.NO_STRATEGIES, new IStrategoTerm[]{s_1_2, termFactory.makeListCons(name, (IStrategoList) editor_2.constNil0)});
          if(term != null) 
          { 
            // The built term is wrapped in a one-element list before being passed on.
            term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
            // new$Object_0_3 runs on value and must yield a two-element tuple, read as (object,
            // rest); anything else fails this attempt.
            term = new$Object_0_3.instance.invoke(context, value, s_1_1, term, s_1_3);
            if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
            { 
              IStrategoTerm object = term.getSubterm(0);
              IStrategoTerm rest = term.getSubterm(1);
              term = get$Object$Id_0_0.instance.invoke(context, object);
              // A missing id is not fatal: errf_0_1 is tried with const240, and its result stands
              // in as the id; if it also fails, the attempt is abandoned.
              if(term == null) 
              { 
                term = errf_0_1.instance.invoke(context, object, editor_2.const240);
                if(term == null) 
                  break attempt1;
              }
              // The attribute is set with key as the current term, passing s_1_0, name and the id.
              term = set$Att_0_3.instance.invoke(context, key, s_1_0, name, term);
              if(term != null) 
              { 
                // The result pairs the attribute-setting outcome with rest from object creation.
                term = termFactory.makeTuple(new IStrategoTerm[]{term, rest});
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Restarts from the saved input and repeats the first attempt's steps exactly.
    attempt2:
    { 
      term = matchTerm_3;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
      { 
        IStrategoTerm name = term.getSubterm(0);
        IStrategoTerm inner = term.getSubterm(1);
        if(inner.getTermType() == IStrategoTerm.TUPLE && inner.getSubtermCount() == 2) 
        { 
          IStrategoTerm key = inner.getSubterm(0);
          IStrategoTerm value = inner.getSubterm(1);
          term = context.invokePrimitive("SSL_mkterm", value, Term.NO_STRATEGIES, new IStrategoTerm[]{s_1_2, termFactory.makeListCons(name, (IStrategoList) editor_2.constNil0)});
          if(term != null) 
          { 
            term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
            term = new$Object_0_3.instance.invoke(context, value, s_1_1, term, s_1_3);
            if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
            { 
              IStrategoTerm object = term.getSubterm(0);
              IStrategoTerm rest = term.getSubterm(1);
              term = get$Object$Id_0_0.instance.invoke(context, object);
              if(term == null) 
              { 
                term = errf_0_1.instance.invoke(context, object, editor_2.const240);
                if(term == null) 
                  break attempt2;
              }
              term = set$Att_0_3.instance.invoke(context, key, s_1_0, name, term);
              if(term != null) 
              { 
                term = termFactory.makeTuple(new IStrategoTerm[]{term, rest});
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Last attempt with the same steps; its failure falls through to the final pop.
    attempt3:
    { 
      term = matchTerm_3;
      if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
      { 
        IStrategoTerm name = term.getSubterm(0);
        IStrategoTerm inner = term.getSubterm(1);
        if(inner.getTermType() == IStrategoTerm.TUPLE && inner.getSubtermCount() == 2) 
        { 
          IStrategoTerm key = inner.getSubterm(0);
          IStrategoTerm value = inner.getSubterm(1);
          term = context.invokePrimitive("SSL_mkterm", value, Term.NO_STRATEGIES, new IStrategoTerm[]{s_1_2, termFactory.makeListCons(name, (IStrategoList) editor_2.constNil0)});
          if(term != null) 
          { 
            term = termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0);
            term = new$Object_0_3.instance.invoke(context, value, s_1_1, term, s_1_3);
            if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2) 
            { 
              IStrategoTerm object = term.getSubterm(0);
              IStrategoTerm rest = term.getSubterm(1);
              term = get$Object$Id_0_0.instance.invoke(context, object);
              if(term == null) 
              { 
                term = errf_0_1.instance.invoke(context, object, editor_2.const240);
                if(term == null) 
                  break attempt3;
              }
              term = set$Att_0_3.instance.invoke(context, key, s_1_0, name, term);
              if(term != null) 
              { 
                term = termFactory.makeTuple(new IStrategoTerm[]{term, rest});
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
    }
    // Reached only when all three attempts fail; the context is popped as failed, and null signals
    // failure to the caller.
    context.popOnFailure(); return null;
  }
}
