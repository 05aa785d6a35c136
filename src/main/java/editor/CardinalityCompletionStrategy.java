/*
 * Passes the current term and the bound cardinality value to complete$Object$Cardinality_0_1 and
 * returns whatever it yields, with null standing for failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class CardinalityCompletionStrategy extends Strategy
{ TermReference cardinality;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    CardinalityCompletionStrategy svar_self = this;
    term = complete$Object$Cardinality_0_1.instance.invoke(context, term, svar_self.cardinality.value);
    if (term == null) return null;
    return term;
  }
}
