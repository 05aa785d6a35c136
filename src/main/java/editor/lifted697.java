/*
 * Accepts a two-element tuple and calls flatten$Column_0_2 with the first element as the current
 * term. The second element and the value held in y_328 are passed as term arguments.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted697 extends Strategy 
{ 
  /**
   * Read at each call and passed through as the last term argument.
   */
  TermReference y_328;
  
  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  IStrategoTerm first = null;
  IStrategoTerm second = null;
  if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    return null;
 
  first = term.getSubterm(0);
  second = term.getSubterm(1);
  term = flatten$Column_0_2.instance.invoke(context, first, second, y_328.value);
  if(term == null)
    return null;
 
  return term;
}

}
