/* Stand-in for Stratego's divi: integer division of a pair of ints (fails on division by zero). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class divi_0_0 extends Strategy
{
    public static final divi_0_0 instance = new divi_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        return Numbers.apply(context.getFactory(), current, (f, x, y) -> y == 0 ? null : f.makeInt(x / y), null);
    }
}
