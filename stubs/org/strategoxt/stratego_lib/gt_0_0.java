/* Stand-in for Stratego's gt: succeeds with the pair when its first number is greater than the second. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class gt_0_0 extends Strategy
{
    public static final gt_0_0 instance = new gt_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        return Numbers.compare(current, (x, y) -> x > y);
    }
}
