/* Stand-in for Stratego's addi: adds a pair of ints. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class addi_0_0 extends Strategy
{
    public static final addi_0_0 instance = new addi_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null || current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
            return null;
        IStrategoTerm a = current.getSubterm(0), b = current.getSubterm(1);
        if (a.getTermType() == IStrategoTerm.INT && b.getTermType() == IStrategoTerm.INT)
        {
            int x = ((IStrategoInt) a).intValue(), y = ((IStrategoInt) b).intValue();
            return context.getFactory().makeInt(x + y);
        }
        return null;
    }
}
