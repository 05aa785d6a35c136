/* Stand-in for Stratego's copy: (n, t) gives the list of n copies of t; fails when n is not an int or is negative. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class copy_0_0 extends Strategy
{
    public static final copy_0_0 instance = new copy_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null || current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
            || current.getSubterm(0).getTermType() != IStrategoTerm.INT)
            return null;
        int n = ((IStrategoInt) current.getSubterm(0)).intValue();
        if (n < 0)
            return null;
        ITermFactory factory = context.getFactory();
        IStrategoTerm t = current.getSubterm(1);
        IStrategoList result = factory.makeList();
        for (int i = 0; i < n; i++)
            result = factory.makeListCons(t, result);
        return result;
    }
}
