/*
 * Hands a_580's value and the current term, held in b, to eval_0_1 and returns the result it
 * gives.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1147 extends Strategy 
{ 
  TermReference a_580;

  public IStrategoTerm invoke(Context __initialContext, IStrategoTerm term)
  {
    IStrategoTerm b = null;
    b = term;

    // When a_580 holds no value, the strategy fails with null.
    if(a_580.value != null)
    {
      term = eval_0_1.instance.invoke(__initialContext, a_580.value, b);
      if (term != null)
      {
        return term;
      }
    }
    return null;
  }
}
