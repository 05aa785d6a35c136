/*
 * Negated test: fails when is$Removable$Inverse$Prop_0_2 succeeds for the input with the a_455 and
 * z_454 values, and otherwise returns the input unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted937 extends Strategy 
{ 
  TermReference a_455;
  TermReference z_454;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm term1 = null;
        term1 = current;
    current = is$Removable$Inverse$Prop_0_2.instance.invoke(context, current, a_455.value, z_454.value);
    if(current != null) return null;
        // The check failed and left current null, so the input is restored.
        current = term1;
    return current;
  }
}
