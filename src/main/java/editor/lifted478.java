/*
 * Checks the input against the term held in w_681. It returns the input unchanged only when that
 * term is bound and does not match.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted478 extends Strategy
{ 
  TermReference w_681;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm 
      originalTerm = term;
    // Example: with w_681 holding f(a), input f(b) is returned, while f(a) gives null.
    if(w_681.value == null)
    { // bind the reference; this counts as a failure
      w_681.value = term;
    }
    else if(w_681.value != term)
    { if(w_681.value.match(term)) {
      }
      else { term = originalTerm; return term; }
    }
    return null;
  }
}
