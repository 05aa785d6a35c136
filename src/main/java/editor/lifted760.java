/*
 * Runs instanceof$Non$Optimized_0_1 on the input with t_684's value as its term argument and
 * returns the outcome, where null means failure. t_684 must be assigned first.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted760 extends Strategy 
{ 
  
  TermReference t_684;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    result = instanceof$Non$Optimized_0_1.instance.invoke(context, result, t_684.value);
    if(result == null)
    {
      return null;
    }
    return result;
  }
}
