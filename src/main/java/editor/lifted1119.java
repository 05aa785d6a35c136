/*
 * Discards the incoming term and returns eval_0_1's result for g_584's value with r_690's value as
 * the argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1119 extends Strategy 
{ 
  TermReference g_584;
  TermReference r_690;

  public IStrategoTerm invoke(Context __initialContext, IStrategoTerm term)
  {
    // An unset g_584 skips evaluation entirely and fails with null.
    if(g_584.value != null)
    {
      term = eval_0_1.instance.invoke(__initialContext, g_584.value, r_690.value);
      if (term != null)
      {
        return term;
      }
    }
    return null;
  }
}
