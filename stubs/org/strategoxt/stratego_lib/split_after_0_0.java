/* Stand-in for Stratego's split-after: splits a string after the first occurrence of sep, the separator ending the first part: ("ab_cd", "_") gives ("ab_", "cd"). */
// Choice: fails when sep does not occur (the callers take fst/snd of a real split: property lines at "=", column names at the separator).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_after_0_0 extends Strategy
{
    public static final split_after_0_0 instance = new split_after_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        return split_before_0_0.split(context, current, true);
    }
}
