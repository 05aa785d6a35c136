/* Stand-in for Stratego's is-upper: succeeds with a character code when it is an upper-case letter. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is_upper_0_0 extends Strategy
{
    public static final is_upper_0_0 instance = new is_upper_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null || current.getTermType() != IStrategoTerm.INT)
            return null;
        return Character.isUpperCase(((IStrategoInt) current).intValue()) ? current : null;
    }
}
