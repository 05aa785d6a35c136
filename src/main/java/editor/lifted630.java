/*
 * Applies remove$Att_0_1 to the current term with the value bound in k_683, and returns the result
 * or null when the removal fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted630 extends Strategy 
{ 
  TermReference k_683;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // on one object: drop the attribute k_683
    term = remove$Att_0_1.instance.invoke(context, term, k_683.value);
    if(term == null) return null;
    return term;
  }
}
