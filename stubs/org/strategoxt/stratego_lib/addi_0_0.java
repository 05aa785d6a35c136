/* Stand-in for Stratego's addi: adds a pair of ints. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class addi_0_0 extends Strategy
{
    public static final addi_0_0 instance = new addi_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        return Numbers.apply(context.getFactory(), current, (f, x, y) -> f.makeInt(x + y), null);
    }
}
