/*
 * Returns eval_0_1's outcome for r_583's value and r_690's value; the input term is not used.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1125 extends Strategy 
{ 
  TermReference r_583;
  TermReference r_690;

  public IStrategoTerm invoke(Context __initialContext, IStrategoTerm term)
  {
    // When r_583 is empty, invoke returns null without calling eval_0_1.
    if(r_583.value != null)
    {
      term = eval_0_1.instance.invoke(__initialContext, r_583.value, r_690.value);
      if (term != null)
      {
        return term;
      }
    }
    return null;
  }
}
