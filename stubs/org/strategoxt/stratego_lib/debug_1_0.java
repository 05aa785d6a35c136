/* Stand-in for Stratego's debug(s): prints <s> applied to the current term (a string raw) followed by the current term on stderr, and gives the current term. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class debug_1_0 extends Strategy
{
    public static final debug_1_0 instance = new debug_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        IStrategoTerm prefix = s.invoke(context, current);
        if (prefix == null)
            return null;
        System.err.println(log_0_3.text(prefix) + current);
        System.err.flush();
        return current;
    }
}
