/*
 * Extracts the one argument of the term that get$Att$Ann_0_1 finds for c: that term must have a
 * constructor matching c and exactly one argument, and the argument is the result. The lookup and
 * checks run once, then again from the saved input if any step failed. Only a failure in that
 * second pass ends the strategy with null, and every exit pops the name pushed on the context.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get$Att$Ann$Value_0_1 extends Strategy 
{ 
  public static get$Att$Ann$Value_0_1 instance = new get$Att$Ann$Value_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm c)
  {
    context.push("getAttAnnValue_0_1");
    IStrategoTerm x__0_0 = null, x__0_1 = null;
    // Saved so the second pass can start again from the input after the first pass has overwritten
    // term.
    IStrategoTerm originalTerm = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, c);
    if (term != null)
    {
      // the annotation must have constructor c and exactly one argument
      IStrategoTerm x1 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
      // The identity test is tried first, so match is skipped when the constructor term is c
      // itself.
      if (x1 == c || c.match(x1))
      {
        x__0_1 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
        if (x__0_1.getTermType() == IStrategoTerm.LIST)
        {
          if (!((IStrategoList)x__0_1).isEmpty())
          {
            x__0_0 = ((IStrategoList)x__0_1).head();
            IStrategoTerm x2 = ((IStrategoList)x__0_1).tail();
            // The tail must be an empty list. For example, Foo(1) with c matching "Foo" gives
            // arguments [1], head 1 and tail [], so 1 is returned. Foo(1, 2) leaves the tail [2]
            // and falls through.
            if (x2.getTermType() == IStrategoTerm.LIST && ((IStrategoList)x2).isEmpty())
            {
              term = x__0_0;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    // Second pass: repeats the first pass step by step, but any failed check here ends the
    // strategy with null.
    term = originalTerm;
    x__0_1 = null;
    x__0_0 = null;
    term = get$Att$Ann_0_1.instance.invoke(context, term, c);
    if (!(term != null))
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm x3 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if (!(x3 == c || c.match(x3)))
    {
      context.popOnFailure();
      return null;
    }
    x__0_1 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if (!(x__0_1.getTermType() == IStrategoTerm.LIST))
    {
      context.popOnFailure();
      return null;
    }
    if (!(!((IStrategoList)x__0_1).isEmpty()))
    {
      context.popOnFailure();
      return null;
    }
    x__0_0 = ((IStrategoList)x__0_1).head();
    IStrategoTerm x4 = ((IStrategoList)x__0_1).tail();
    if (!(x4.getTermType() == IStrategoTerm.LIST && ((IStrategoList)x4).isEmpty()))
    {
      context.popOnFailure();
      return null;
    }
    term = x__0_0;
    context.popOnSuccess();
    return term;
  }
}
