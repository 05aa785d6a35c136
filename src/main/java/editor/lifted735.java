/*
 * Passes the input and the value held in r_336 to merge_0_1 and returns its result. It fails with
 * null whenever merge fails, and r_336 must be set before invoke.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted735 extends Strategy 
{ 
  
  TermReference r_336;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    result = merge_0_1.instance.invoke(context, result, r_336.value);
    if(result == null)
    {
      return null;
    }
    return result;
  }
}
