/* Shared code of the stand-ins for Stratego's number strategies on a pair (add, addi, subt, mul, div, divi, divr, mod, gt, geq, lt, leq). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

final class Numbers
{
    interface IntOp { IStrategoTerm apply(ITermFactory factory, int x, int y); }

    interface RealOp { IStrategoTerm apply(ITermFactory factory, double x, double y); }

    interface Test { boolean holds(double x, double y); }

    private Numbers()
    {
    }

    /** ints on a pair of ints; reals (when given) on a pair of numbers of which one is a real; fails on anything else. */
    static IStrategoTerm apply(ITermFactory factory, IStrategoTerm current, IntOp ints, RealOp reals)
    {
        if (!isPair(current))
            return null;
        IStrategoTerm a = current.getSubterm(0), b = current.getSubterm(1);
        if (a.getTermType() == IStrategoTerm.INT && b.getTermType() == IStrategoTerm.INT)
            return ints.apply(factory, ((IStrategoInt) a).intValue(), ((IStrategoInt) b).intValue());
        if (reals != null && isNumber(a) && isNumber(b))
            return reals.apply(factory, value(a), value(b));
        return null;
    }

    /** The pair itself when test holds for its two numbers (an int compares exactly as a double); fails otherwise. */
    static IStrategoTerm compare(IStrategoTerm current, Test test)
    {
        if (!isPair(current))
            return null;
        IStrategoTerm a = current.getSubterm(0), b = current.getSubterm(1);
        return isNumber(a) && isNumber(b) && test.holds(value(a), value(b)) ? current : null;
    }

    private static boolean isPair(IStrategoTerm t)
    {
        return t != null && t.getTermType() == IStrategoTerm.TUPLE && t.getSubtermCount() == 2;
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
