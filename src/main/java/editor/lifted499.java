/*
 * Returns the term bound in w_681, ignoring the input, and fails while the reference is unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted499 extends Strategy
{ 
  TermReference w_681;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { if(w_681.value == null) return null;
    return w_681.value;
  }
}
