/*
 * Passes the term to query$Cache$Put with the current values of p_685, w_404 and o_685, and fails
 * when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted850 extends Strategy 
{ 
  TermReference p_685;
  TermReference w_404;
  TermReference o_685;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = query$Cache$Put_0_3.instance.invoke(context, term, p_685.value, w_404.value, o_685.value);
    if(term == null){
      return null;
    }
    return term;
  }

}
