/*
 * Runs the stratego_lib collect_all strategy over the input with a lifted1146 matcher bound to
 * d_580, returning the collected result or null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1145 extends Strategy 
{ 
  TermReference d_580;

  public IStrategoTerm invoke(Context __initialContext, IStrategoTerm term)
  {

    {
      lifted1146 matcher = new lifted1146();
      // Shares the reference object itself, so the matcher reads d_580's current value.
      matcher.d_580 = d_580;
      term = collect_all_1_0.instance.invoke(__initialContext, term, matcher);
      if (term == null)
        return null;
    }
    return term;

  }
}
