/*
 * Evaluates x_579's value with the current term, kept in y, through eval_0_1 and returns that
 * outcome.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1148 extends Strategy 
{ 
  TermReference x_579;

  public IStrategoTerm invoke(Context __initialContext, IStrategoTerm term)
  {
    IStrategoTerm y = null;
    y = term;

    // A null x_579 value skips evaluation and returns null.
    if(x_579.value != null)
    {
      term = eval_0_1.instance.invoke(__initialContext, x_579.value, y);
      if (term != null)
      {
        return term;
      }
    }
    return null;
  }
}
