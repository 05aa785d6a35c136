/*
 * Serves as a guard. It succeeds with the input unchanged when get$Att$Ann_0_1 with
 * editor_2.const163 succeeds, and fails otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted995 extends Strategy 
{ 
  public static final lifted995 instance = new lifted995();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm tmpVar_1986 = null;
    tmpVar_1986 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const163);
    if (term == null)
    {
    return null;
    }
    term = tmpVar_1986;
    return term;
  }
}
