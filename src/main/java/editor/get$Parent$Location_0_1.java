/*
 * Derives a location for the current term from the argument with its final step dropped:
 * remove$Last$Step_0_0 runs on the argument j_684, and get$Location_0_1 then runs on the original
 * input with that shortened term as its argument. A null return means strategy failure. The pair
 * is tried, then retried once from the saved input, and only a second failure is final.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Parent$Location_0_1 extends Strategy 
{ 
  public static get$Parent$Location_0_1 instance = new get$Parent$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm j_684)
  {
    context.push("getParentLocation_0_1");
    IStrategoTerm d_684 = term;
    IStrategoTerm j_340 = null;
    j_340 = term;
    term = remove$Last$Step_0_0.instance.invoke(context, j_684);
    if(term != null)
    {
      IStrategoTerm c_684 = term;
      term = get$Location_0_1.instance.invoke(context, j_340, c_684);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
      else
        term = d_684;
    }
    else
      term = d_684;
    IStrategoTerm g_340 = null;
    g_340 = term;
    term = remove$Last$Step_0_0.instance.invoke(context, j_684);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm b_684 = term;
    term = get$Location_0_1.instance.invoke(context, g_340, b_684);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
