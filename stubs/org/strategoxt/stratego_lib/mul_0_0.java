/* Stand-in for Stratego's mul: multiplies a pair of numbers (int * int gives an int, otherwise a real). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class mul_0_0 extends Strategy
{
    public static final mul_0_0 instance = new mul_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        return Numbers.apply(context.getFactory(), current, (f, x, y) -> f.makeInt(x * y), (f, x, y) -> f.makeReal(x * y));
    }
}
