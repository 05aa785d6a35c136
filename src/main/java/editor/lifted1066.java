/*
 * Applies adds-Removal to the input, with the values bound in g_551 and h_551 as its two term
 * arguments, passing on its result or its failure as null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1066 extends Strategy 
{ 
  TermReference g_551;
  TermReference h_551;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = adds$Removal_0_2.instance.invoke(context, term, g_551.value, h_551.value);
    if(term != null)
    { return term;
    }
    return null;
  }
}
