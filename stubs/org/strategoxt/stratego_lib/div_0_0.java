/* Stand-in for Stratego's div: divides the first number of a pair by the second (ints: integer division; fails on division by zero). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class div_0_0 extends Strategy
{
    public static final div_0_0 instance = new div_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        return Numbers.apply(context.getFactory(), current,
            (f, x, y) -> y == 0 ? null : f.makeInt(x / y), (f, x, y) -> y == 0 ? null : f.makeReal(x / y));
    }
}
