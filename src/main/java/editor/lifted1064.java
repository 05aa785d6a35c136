/*
 * Applies removes-Addition to the input, with the values bound in n_551 and o_551 as its two term
 * arguments, passing on its result or its failure as null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1064 extends Strategy 
{ 
  TermReference n_551;
  TermReference o_551;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = removes$Addition_0_2.instance.invoke(context, term, n_551.value, o_551.value);
    if(term != null)
    { return term;
    }
    return null;
  }
}
