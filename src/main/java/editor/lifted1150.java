/*
 * Ignores its input and returns eval_0_1's result for p_578's value applied to r_690's value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1150 extends Strategy 
{ 
  TermReference p_578;
  TermReference r_690;

  public IStrategoTerm invoke(Context __initialContext, IStrategoTerm term)
  {
    // An unset p_578 fails the strategy with null and makes no call.
    if(p_578.value != null)
    {
      term = eval_0_1.instance.invoke(__initialContext, p_578.value, r_690.value);
      if (term != null)
      {
        return term;
      }
    }
    return null;
  }
}
