/*
 * Closure that passes the current term with the values of m_688 and n_688 to rename$Type_0_2, and
 * succeeds or fails exactly as that does.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1028 extends Strategy 
{ 
  /**
   * Set by the creator before invoke; the values are read only when the closure is called.
   */
  TermReference m_688;
  TermReference n_688;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // rename the objects of type m_688 to n_688
    term = rename$Type_0_2.instance.invoke(context, term, m_688.value, n_688.value);
    if(term == null) return null;
    return term;
  }
}
