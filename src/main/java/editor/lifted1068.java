/*
 * Applies removes-Addition to the input, with the values bound in z_550 and a_551 as its two term
 * arguments, passing on its result or its failure as null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1068 extends Strategy 
{ 
  TermReference z_550;
  TermReference a_551;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = removes$Addition_0_2.instance.invoke(context, term, z_550.value, a_551.value);
    if(term != null)
    { return term;
    }
    return null;
  }
}
