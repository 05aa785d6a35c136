/*
 * Accepts only a two-element tuple. It calls flatten$Ref$Table_0_1 with the first element as the
 * current term and the second as a term argument, and returns that call's result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted700 extends Strategy 
{ 
  public static final lifted700 instance = new lifted700();

  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  IStrategoTerm first = null;
  IStrategoTerm second = null;
  // Non-tuples and tuples of any other size fail here.
  if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    return null;
 
  first = term.getSubterm(0);
  second = term.getSubterm(1);
  term = flatten$Ref$Table_0_1.instance.invoke(context, first, second);
  if(term == null)
    return null;
 
  return term;
}

}
