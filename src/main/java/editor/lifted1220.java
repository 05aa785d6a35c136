/*
 * Applies flatten$Subtype_0_1 with the captured model m_420; where that fails, the unchanged input
 * is returned, so this closure never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

// try(flatten-Subtype(|m))
final class lifted1220 extends Strategy
{
  TermReference m_420;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Kept because term is reassigned to the call's result.
    IStrategoTerm original = term;
    term = flatten$Subtype_0_1.instance.invoke(context, term, m_420.value);
    if(term == null)
      term = original;
    return term;
  }
}
