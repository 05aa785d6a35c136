/*
 * Removes entries from the second argument of a two-argument term by filtering that argument with
 * a lifted strategy that carries i, then rebuilding the term with its original constructor and
 * first argument. Four alternatives run the same steps in order, with lifted71, lifted73, lifted75
 * and lifted76 as the filter; each starts again from the original input, and the first to succeed
 * gives the result. The strategy fails with null only when all four fail, for instance when the
 * input does not have exactly two arguments.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

public class remove$Att_0_1 extends Strategy 
{ 
  /**
   * Single shared instance; the class keeps no per-call state in fields, so it can be reused.
   */
  public static remove$Att_0_1 instance = new remove$Att_0_1();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm iRef)
  {
    // Wrapping i in a TermReference lets each lifted filter read the same value through its i_680
    // field.
    ITermFactory termFactory = context.getFactory();TermReference i = new TermReference(iRef);
    // Pushes this strategy's name onto the context; every return path pops it again with
    // popOnSuccess or popOnFailure.
    context.push("removeAtt_0_1");

    // Kept so every alternative can restart from the unmodified input after an earlier one fails.
    IStrategoTerm original = term;
    IStrategoTerm constructor = null;
    IStrategoTerm arguments = null;

    // Each alternative rebuilds a binary term with its second argument filtered
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // The three nested checks match an argument list of exactly two elements: non-empty, a
    // non-empty tail, and an empty tail after that; zero, one or three arguments all fall through.
    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      IStrategoTerm first = ((IStrategoList)arguments).head();
      IStrategoTerm rest = ((IStrategoList)arguments).tail();
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        IStrategoTerm second = ((IStrategoList)rest).head();
        IStrategoTerm end = ((IStrategoList)rest).tail();
        if(end.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end).isEmpty())
        {
          IStrategoTerm subject = term;
          lifted71 onKey = new lifted71();
          onKey.i_680 = i;
          // filter_1_0 applies onKey to each element of the second argument, keeping the results
          // where it succeeds and dropping the elements where it fails; e.g. for C(a, [x, y, z])
          // where only y fails, filtered is [x, z].
          term = filter_1_0.instance.invoke(context, second, onKey);
          if(term != null)
          {
            IStrategoTerm filtered = term;
            term = subject;
            // SSL_mkterm rebuilds the term from the saved constructor and the list [first,
            // filtered], so the example becomes C(a, [x, z]) with the first argument untouched.
            IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, termFactory.makeListCons(first, termFactory.makeListCons(filtered, (IStrategoList)editor_2.constNil0))});
            // A null from the primitive counts as failure of this alternative, and control moves
            // on to the next one.
            if(rebuilt != null)
            {
              term = rebuilt;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    // Second alternative: the same match and rebuild from the original input, filtering with
    // lifted73 instead.
    term = original;
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      IStrategoTerm first = ((IStrategoList)arguments).head();
      IStrategoTerm rest = ((IStrategoList)arguments).tail();
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        IStrategoTerm second = ((IStrategoList)rest).head();
        IStrategoTerm end = ((IStrategoList)rest).tail();
        if(end.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end).isEmpty())
        {
          IStrategoTerm subject = term;
          lifted73 onKey = new lifted73();
          onKey.i_680 = i;
          term = filter_1_0.instance.invoke(context, second, onKey);
          if(term != null)
          {
            IStrategoTerm filtered = term;
            term = subject;
            IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, termFactory.makeListCons(first, termFactory.makeListCons(filtered, (IStrategoList)editor_2.constNil0))});
            if(rebuilt != null)
            {
              term = rebuilt;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    // Third alternative, filtering with lifted75.
    term = original;
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      IStrategoTerm first = ((IStrategoList)arguments).head();
      IStrategoTerm rest = ((IStrategoList)arguments).tail();
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        IStrategoTerm second = ((IStrategoList)rest).head();
        IStrategoTerm end = ((IStrategoList)rest).tail();
        if(end.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end).isEmpty())
        {
          IStrategoTerm subject = term;
          lifted75 onKey = new lifted75();
          onKey.i_680 = i;
          term = filter_1_0.instance.invoke(context, second, onKey);
          if(term != null)
          {
            IStrategoTerm filtered = term;
            term = subject;
            IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, termFactory.makeListCons(first, termFactory.makeListCons(filtered, (IStrategoList)editor_2.constNil0))});
            if(rebuilt != null)
            {
              term = rebuilt;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    // Last alternative, filtering with lifted76; if it also fails nothing else is tried.
    term = original;
    constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    arguments = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(arguments.getTermType() == IStrategoTerm.LIST && !((IStrategoList)arguments).isEmpty())
    {
      IStrategoTerm first = ((IStrategoList)arguments).head();
      IStrategoTerm rest = ((IStrategoList)arguments).tail();
      if(rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList)rest).isEmpty())
      {
        IStrategoTerm second = ((IStrategoList)rest).head();
        IStrategoTerm end = ((IStrategoList)rest).tail();
        if(end.getTermType() == IStrategoTerm.LIST && ((IStrategoList)end).isEmpty())
        {
          IStrategoTerm subject = term;
          lifted76 onKey = new lifted76();
          onKey.i_680 = i;
          term = filter_1_0.instance.invoke(context, second, onKey);
          if(term != null)
          {
            IStrategoTerm filtered = term;
            term = subject;
            IStrategoTerm rebuilt = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, termFactory.makeListCons(first, termFactory.makeListCons(filtered, (IStrategoList)editor_2.constNil0))});
            if(rebuilt != null)
            {
              term = rebuilt;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Reached when no alternative matched or filtered, balancing the earlier push on the failure
    // path.
    context.popOnFailure();
    return null;
  }
}
