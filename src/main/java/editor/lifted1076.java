/*
 * Applies substitute-With to the input, with the value bound in f_556 as its argument, and returns
 * its result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1076 extends Strategy 
{ 
  TermReference f_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = substitute$With_0_1.instance.invoke(context, term, f_556.value);
    if(term != null)
    { return term;
    }
    return null;
  }
}
