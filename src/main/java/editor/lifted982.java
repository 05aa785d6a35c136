/*
 * Used as the right-hand helper of lifted980. It applies col$Name_0_1 with the shared name.value
 * and fails if that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted982 extends Strategy 
{ 
TermReference name; 
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = col$Name_0_1.instance.invoke(context, term, name.value);
    if (term == null)
    {
    return null;
    }
    return term;
  }
}
