/*
 * Calls generate$Sql$Per$Type with the strategy r_413 and the value of n_413 as its term argument.
 * It returns that result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted852 extends Strategy 
{ 
  TermReference n_413;
  Strategy r_413;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = generate$Sql$Per$Type_1_1.instance.invoke(context, term, r_413, n_413.value);
    if(term == null){
      return null;
    }
    return term;
  }

}
