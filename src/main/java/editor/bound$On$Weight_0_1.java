/*
 * Filters a term by weight: weight_0_0 is applied to the input, the result is paired with the
 * bound and tested with gt_0_0, and on success the original input is returned. If that test fails,
 * the same test runs again from the saved input, and a second failure yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

public class bound$On$Weight_0_1 extends Strategy 
{ 
  public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("boundOnWeight_0_1");
    IStrategoTerm result_$28$29 = term;
    IStrategoTerm saved_term = null;
    // succeeds with the input when its weight is greater than the bound
    saved_term = term;
    term = weight_0_0.instance.invoke(context, term);
    if ( term != null )
    {
      term = termFactory.makeTuple(term, bound);
      term = gt_0_0.instance.invoke(context, term);
      if ( term != null )
      {
        // saved_term restores the input, so with weight 5 and bound 3 the caller gets the input
        // term back, while a weight of 2 fails.
        term = saved_term;
        context.popOnSuccess();
        return term;
      }
    }
    term = result_$28$29;
    IStrategoTerm retry_term = null;
    retry_term = term;
    term = weight_0_0.instance.invoke(context, term);
    if ( term == null )
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(term, bound);
    term = gt_0_0.instance.invoke(context, term);
    if ( term == null )
    {
      context.popOnFailure();
      return null;
    }
    term = retry_term;
    context.popOnSuccess();
    return term;
  }
}
