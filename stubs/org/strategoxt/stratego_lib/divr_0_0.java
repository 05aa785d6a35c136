/* Stand-in for Stratego's divr: divides a pair of numbers as reals, giving a real (fails on division by zero). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class divr_0_0 extends Strategy
{
    public static final divr_0_0 instance = new divr_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        return Numbers.apply(context.getFactory(), current,
            (f, x, y) -> y == 0 ? null : f.makeReal((double) x / y), (f, x, y) -> y == 0 ? null : f.makeReal(x / y));
    }
}
