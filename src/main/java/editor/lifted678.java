/*
 * Tests the input term with in$Range_0_2 against four constant pairs from editor_2, in order, and
 * returns the result of the first call that succeeds. The pair order decides which result wins
 * when several would match.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted678 extends Strategy 
{ 
  public static final lifted678 instance = new lifted678();

  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  // The input is kept here because every failed attempt overwrites term with null.
  IStrategoTerm original = term;
  // Tries each range in turn on the original term; fails only if none succeeds.
  term = in$Range_0_2.instance.invoke(context, original, editor_2.const110, editor_2.const111);
  if(term == null)
    term = in$Range_0_2.instance.invoke(context, original, editor_2.const112, editor_2.const113);
  if(term == null)
    term = in$Range_0_2.instance.invoke(context, original, editor_2.const114, editor_2.const115);
  if(term == null)
    term = in$Range_0_2.instance.invoke(context, original, editor_2.const116, editor_2.const117);
  if(term == null)
    return null;
  return term;
}

}
