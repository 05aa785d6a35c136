/*
 * Acts as a guard on get$Att$Ann_0_1 with editor_2.const391. Success yields the unchanged input,
 * and a failed lookup yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted998 extends Strategy 
{ 
  public static final lifted998 instance = new lifted998();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm tmpVar_1992 = null;
    tmpVar_1992 = term;
    term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const391);
    if (term == null)
    {
    return null;
    }
    term = tmpVar_1992;
    return term;
  }
}
