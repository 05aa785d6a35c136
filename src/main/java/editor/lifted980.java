/*
 * Applies the two col$Name_0_1 helpers to the two elements of a 2-tuple through _2_0, then eq_0_0
 * checks that both results are equal. If either step fails, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.eq_0_0;

final class lifted980 extends Strategy 
{ 
TermReference name; 
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted982 nameStrategyright = new lifted982();
      lifted981 nameStrategyleft = new lifted981();
    // Both helpers hold the same TermReference object, so they always read the same name.value.
    nameStrategyright.name = name;
    nameStrategyleft.name = name;

    term = _2_0.instance.invoke(context, term, nameStrategyleft, nameStrategyright);
    if (term != null)
    {
    term = eq_0_0.instance.invoke(context, term);
    if (term != null)
    {
    return term;
    }
    }
      return null;
  }
}
