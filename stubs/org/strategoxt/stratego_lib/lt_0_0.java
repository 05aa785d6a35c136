/* Stand-in for Stratego's lt: succeeds with the pair when its first number is less than the second. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class lt_0_0 extends Strategy
{
    public static final lt_0_0 instance = new lt_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        return Numbers.compare(current, (x, y) -> x < y);
    }
}
