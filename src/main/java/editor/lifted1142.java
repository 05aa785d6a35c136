/*
 * Evaluates n_581's value against r_690's value through eval_0_1 and returns that, ignoring its
 * input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1142 extends Strategy 
{ 
  TermReference n_581;
  TermReference r_690;

  public IStrategoTerm invoke(Context __initialContext, IStrategoTerm term)
  {
    // An unset n_581 means null and no evaluation.
    if(n_581.value != null)
    {
      term = eval_0_1.instance.invoke(__initialContext, n_581.value, r_690.value);
      if (term != null)
      {
        return term;
      }
    }
    return null;
  }
}
