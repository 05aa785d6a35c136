/*
 * Picks the first element of the input list. It succeeds only if underscored_0_0 fails on that
 * element and the element differs from the constants const133 through const136. On success it
 * returns the element itself.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class lifted698 extends Strategy 
{ 
  public static final lifted698 instance = new lifted698();

  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
  if(term == null)
    return null;
 
  // Fails if the term is underscored; otherwise continues with the original term.
  IStrategoTerm original = term;
  // The result is discarded in both cases, and success here means rejection.
  term = underscored_0_0.instance.invoke(context, term);
  if(term != null)
    return null;
 
  term = original;
  // The four inequality tests run in order, and the first equal constant fails the strategy.
  term = noteq_0_1.instance.invoke(context, term, editor_2.const133);
  if(term == null)
    return null;
 
  term = noteq_0_1.instance.invoke(context, term, editor_2.const134);
  if(term == null)
    return null;
 
  term = noteq_0_1.instance.invoke(context, term, editor_2.const135);
  if(term == null)
    return null;
 
  term = noteq_0_1.instance.invoke(context, term, editor_2.const136);
  if(term == null)
    return null;
 
  return term;
}

}
