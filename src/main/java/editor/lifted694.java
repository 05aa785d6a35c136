/*
 * Accepts only a two-element tuple. It calls flatten$Table_0_1 with the first element as the
 * current term and the second as a term argument, then returns that call's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted694 extends Strategy 
{ 
  public static final lifted694 instance = new lifted694();

  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  IStrategoTerm first = null;
  IStrategoTerm second = null;
  // Any other term, including a tuple of another size, fails here.
  if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    return null;
 
  first = term.getSubterm(0);
  second = term.getSubterm(1);
  term = flatten$Table_0_1.instance.invoke(context, first, second);
  if(term == null)
    return null;
 
  return term;
}

}
