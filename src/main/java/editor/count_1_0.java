/*
 * Counts how many elements of the input list the strategy j_686 succeeds on: filter keeps the
 * results for those elements, and length turns the kept list into its size. If either step fails,
 * the count fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.length_0_0;

public class count_1_0 extends Strategy
{ 
  public static count_1_0 instance = new count_1_0();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy j_686)
  {
    context.push("count_1_0");
    term = filter_1_0.instance.invoke(context, term, j_686);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = length_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return term;
  }
}
