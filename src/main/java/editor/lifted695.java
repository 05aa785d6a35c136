/*
 * Picks the first element of the input list. It returns that element only if it differs from each
 * of the constants const82, const123 and const124.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class lifted695 extends Strategy 
{ 
  public static final lifted695 instance = new lifted695();

  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  // _Id accepts every element, so this is the head, and an empty list fails.
  term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
  if(term == null)
    return null;
 
  // The three checks run in order, and a match with any constant fails the strategy.
  term = noteq_0_1.instance.invoke(context, term, editor_2.const82);
  if(term == null)
    return null;
 
  term = noteq_0_1.instance.invoke(context, term, editor_2.const123);
  if(term == null)
    return null;
 
  term = noteq_0_1.instance.invoke(context, term, editor_2.const124);
  if(term == null)
    return null;
 
  return term;
}

}
