/* Stand-in for Stratego's inc: adds one to an int (or a real). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class inc_0_0 extends Strategy
{
    public static final inc_0_0 instance = new inc_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null)
            return null;
        if (current.getTermType() == IStrategoTerm.INT)
            return context.getFactory().makeInt(((IStrategoInt) current).intValue() + 1);
        if (current.getTermType() == IStrategoTerm.REAL)
            return context.getFactory().makeReal(((IStrategoReal) current).realValue() + 1);
        return null;
    }
}
