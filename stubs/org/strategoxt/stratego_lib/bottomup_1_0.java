/* Stand-in for Stratego's bottomup(s): applies s (recursively) to each subterm, then to the rebuilt term; fails when s fails anywhere. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class bottomup_1_0 extends Strategy
{
    public static final bottomup_1_0 instance = new bottomup_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        if (current == null)
            return null;
        IStrategoTerm t = topdown_1_0.all(context, current, kid -> invoke(context, kid, s), false);
        return t == null ? null : s.invoke(context, t);
    }
}
