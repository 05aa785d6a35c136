/*
 * Returns eval_0_1's result for m_582's value with r_690's value, ignoring the term passed to
 * invoke.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1133 extends Strategy 
{ 
  TermReference m_582;
  TermReference r_690;

  public IStrategoTerm invoke(Context __initialContext, IStrategoTerm term)
  {
    // A null m_582 value skips evaluation and returns null.
    if(m_582.value != null)
    {
      term = eval_0_1.instance.invoke(__initialContext, m_582.value, r_690.value);
      if (term != null)
      {
        return term;
      }
    }
    return null;
  }
}
