/*
 * Returns whatever get$Att$Ann_0_1 yields for the current term with argument editor_2.const382,
 * and fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted991 extends Strategy 
{ 
  public static final lifted991 instance = new lifted991();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const382);
    if (term == null)
    {
    return null;
    }
    return term;
  }
}
