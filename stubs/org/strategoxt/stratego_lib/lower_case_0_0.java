/* Stand-in for Stratego's lower-case: a string with its letters in lower case (a character code is lowered too). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class lower_case_0_0 extends Strategy
{
    public static final lower_case_0_0 instance = new lower_case_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null)
            return null;
        if (current.getTermType() == IStrategoTerm.STRING)
        {
            String s = ((IStrategoString) current).stringValue();
            String lower = s.toLowerCase(java.util.Locale.ROOT);
            return lower.equals(s) ? current : context.getFactory().makeString(lower);
        }
        if (current.getTermType() == IStrategoTerm.INT)
            return context.getFactory().makeInt(Character.toLowerCase(((IStrategoInt) current).intValue()));
        return null;
    }
}
