/* Stand-in for Stratego's index: (i, list) gives the i-th element of the list, counting from 1; fails when i is out of range. */
// Choice: 1-based, as Stratego's index; get-Simplest feeds it the 1-based position of the highest weight, eval the child[i] of a path step.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class index_0_0 extends Strategy
{
    public static final index_0_0 instance = new index_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null || current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
            || current.getSubterm(0).getTermType() != IStrategoTerm.INT || current.getSubterm(1).getTermType() != IStrategoTerm.LIST)
            return null;
        int i = ((IStrategoInt) current.getSubterm(0)).intValue();
        IStrategoList l = (IStrategoList) current.getSubterm(1);
        if (i < 1 || i > l.size())
            return null;
        for (int k = 1; k < i; k++)
            l = l.tail();
        return l.head();
    }
}
