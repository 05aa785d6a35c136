/*
 * Calls inline$Sub$Types_0_1 on the current term, passing types.value. The types field must be set
 * before invoke, and a failing call fails this strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted978 extends Strategy 
{ 
TermReference types; 
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = inline$Sub$Types_0_1.instance.invoke(context, term, types.value);
    if (term == null)
    {
    return null;
    }
    return term;
  }
}
