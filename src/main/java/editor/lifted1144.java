/*
 * Passes the current term, kept in q, to eval_0_1 together with o_580's value and returns that
 * outcome unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1144 extends Strategy 
{ 
  TermReference o_580;

  public IStrategoTerm invoke(Context __initialContext, IStrategoTerm term)
  {
    IStrategoTerm q = null;
    q = term;

    // With o_580 unset no call is made and invoke returns null.
    if(o_580.value != null)
    {
      term = eval_0_1.instance.invoke(__initialContext, o_580.value, q);
      if (term != null)
      {
        return term;
      }
    }
    return null;
  }
}
