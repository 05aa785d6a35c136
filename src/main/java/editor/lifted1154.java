/*
 * Evaluates f_578's value against r_690's value via eval_0_1 and returns that, ignoring the input
 * term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1154 extends Strategy 
{ 
  TermReference f_578;
  TermReference r_690;

  public IStrategoTerm invoke(Context __initialContext, IStrategoTerm term)
  {
    // Without a value in f_578, invoke fails by returning null.
    if(f_578.value != null)
    {
      term = eval_0_1.instance.invoke(__initialContext, f_578.value, r_690.value);
      if (term != null)
      {
        return term;
      }
    }
    return null;
  }
}
