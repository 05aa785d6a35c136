/* Stand-in for Stratego's divi: integer division of a pair of ints (fails on division by zero). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class divi_0_0 extends Strategy
{
    public static final divi_0_0 instance = new divi_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null || current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
            return null;
        IStrategoTerm a = current.getSubterm(0), b = current.getSubterm(1);
        if (a.getTermType() == IStrategoTerm.INT && b.getTermType() == IStrategoTerm.INT)
        {
            int x = ((IStrategoInt) a).intValue(), y = ((IStrategoInt) b).intValue();
            return y == 0 ? null : context.getFactory().makeInt(x / y);
        }
        return null;
    }
}
