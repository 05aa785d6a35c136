/*
 * Applies advance-Transformation to the input, with the value bound in s_689 as its term argument,
 * and returns its result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1062 extends Strategy 
{ 
  TermReference s_689;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = advance$Transformation_0_1.instance.invoke(context, term, s_689.value);
    if(term != null)
    { return term;
    }
    return null;
  }
}
