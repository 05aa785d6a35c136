/* Stand-in for Stratego's gt: succeeds with the pair when its first number is greater than the second. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class gt_0_0 extends Strategy
{
    public static final gt_0_0 instance = new gt_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null || current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
            return null;
        IStrategoTerm a = current.getSubterm(0), b = current.getSubterm(1);
        if (a.getTermType() == IStrategoTerm.INT && b.getTermType() == IStrategoTerm.INT)
        {
            int x = ((IStrategoInt) a).intValue(), y = ((IStrategoInt) b).intValue();
            return x > y ? current : null;
        }
        if (isNumber(a) && isNumber(b))
        {
            double x = value(a), y = value(b);
            return x > y ? current : null;
        }
        return null;
    }

    private static boolean isNumber(IStrategoTerm t)
    {
        return t.getTermType() == IStrategoTerm.INT || t.getTermType() == IStrategoTerm.REAL;
    }

    private static double value(IStrategoTerm t)
    {
        return t.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) t).intValue() : ((IStrategoReal) t).realValue();
    }
}
