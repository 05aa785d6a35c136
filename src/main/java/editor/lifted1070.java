/*
 * Applies adds-Removal to the input, with the values bound in s_550 and t_550 as its two term
 * arguments, passing on its result or its failure as null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1070 extends Strategy 
{ 
  TermReference s_550;
  TermReference t_550;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = adds$Removal_0_2.instance.invoke(context, term, s_550.value, t_550.value);
    if(term != null)
    { return term;
    }
    return null;
  }
}
