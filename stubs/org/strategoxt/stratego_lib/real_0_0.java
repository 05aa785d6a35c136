/* Stand-in for Stratego's real: an int or a real as a real; fails on anything else. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class real_0_0 extends Strategy
{
    public static final real_0_0 instance = new real_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null)
            return null;
        if (current.getTermType() == IStrategoTerm.REAL)
            return current;
        if (current.getTermType() == IStrategoTerm.INT)
            return context.getFactory().makeReal(((IStrategoInt) current).intValue());
        return null;
    }
}
