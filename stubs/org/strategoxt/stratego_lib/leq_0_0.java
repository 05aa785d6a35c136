/* Stand-in for Stratego's leq: succeeds with the pair when its first number is less than or equal to the second. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class leq_0_0 extends Strategy
{
    public static final leq_0_0 instance = new leq_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        return Numbers.compare(current, (x, y) -> x <= y);
    }
}
