/* Stand-in for Stratego's mod: the remainder of the first number of a pair divided by the second (fails on zero). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class mod_0_0 extends Strategy
{
    public static final mod_0_0 instance = new mod_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        return Numbers.apply(context.getFactory(), current,
            (f, x, y) -> y == 0 ? null : f.makeInt(x % y), (f, x, y) -> y == 0 ? null : f.makeReal(x % y));
    }
}
