/*
 * Calls insert_before_0_2 on the input, with the values of f_690 and e_557 as its two term
 * arguments, and yields its result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1081 extends Strategy 
{ 
  TermReference f_690;
  TermReference e_557;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = insert_before_0_2.instance.invoke(context, term, f_690.value, e_557.value);
    if(term != null)
    { return term;
    }
    return null;
  }
}
