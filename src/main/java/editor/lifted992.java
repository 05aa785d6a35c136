/*
 * Uses the same get$Att$Ann_0_1 call with editor_2.const382 purely as a condition. On success it
 * discards the lookup result and returns the input term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted992 extends Strategy 
{ 
  public static final lifted992 instance = new lifted992();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm tmpVar_1980 = null;
    tmpVar_1980 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const382);
    if (term == null)
    {
    return null;
    }
    term = tmpVar_1980;
    return term;
  }
}
