/*
 * Runs eval_0_1 on d_580's value with the current term and returns its result; lifted1145 uses it
 * as the collect_all matcher.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1146 extends Strategy 
{ 
  TermReference d_580;

  public IStrategoTerm invoke(Context __initialContext, IStrategoTerm term)
  {
    IStrategoTerm e = null;
    e = term;

    // An unset d_580 fails with null, so this subterm is not collected.
    if(d_580.value != null)
    {
      term = eval_0_1.instance.invoke(__initialContext, d_580.value, e);
      if (term != null)
      {
        return term;
      }
    }
    return null;
  }
}
