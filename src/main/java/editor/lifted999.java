/*
 * Succeeds with the input unchanged only when get$Att$Ann$Value_0_1 for editor_2.const152 yields a
 * value that make_int_0_0 turns into the integer 1. A missing value, a failed conversion or any
 * other number, such as 0 or 2, makes it fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted999 extends Strategy 
{ 
  public static final lifted999 instance = new lifted999();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm tmpVar_1994 = null;
    tmpVar_1994 = term;
    term = get$Att$Ann$Value_0_1.instance.invoke(context, term, editor_2.const152);
    if (term != null)
    {
    term = make_int_0_0.instance.invoke(context, term);
    if (term != null)
    {
    if(term.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt)term).intValue())
    {
    // The converted number is discarded, and callers receive the input term back.
    term = tmpVar_1994;
    return term;
    }
    }
    }
    return null;
  }
}
