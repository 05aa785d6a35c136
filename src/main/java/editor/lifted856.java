/*
 * Looks up a column name through get$Column$Name, with the value of x_413 as its term argument. It
 * fails when that lookup fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted856 extends Strategy 
{ 
  TermReference x_413;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = get$Column$Name_0_1.instance.invoke(context, term, x_413.value);
    if(term == null){
      return null;
    }
    return term;
  }

}
