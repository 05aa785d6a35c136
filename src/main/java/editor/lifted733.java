/*
 * Runs lifted734 on every element of the input list through map_1_0. This strategy's h_684
 * reference is handed over, so each element works on the same binding, and a null from map is
 * returned as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted733 extends Strategy 
{ 
  
  TermReference h_684;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    Strategy s_0 = null;
    s_0 = new lifted734();
    ((lifted734)s_0).h_684 = this.h_684;
    result = map_1_0.instance.invoke(context, result, s_0);
    if(result == null)
    {
      return null;
    }
    return result;
  }
}
