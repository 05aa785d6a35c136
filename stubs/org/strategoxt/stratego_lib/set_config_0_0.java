/* Stand-in for Stratego's set-config: stores (key, value) in the run's configuration (context table "config") and gives the current term. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class set_config_0_0 extends Strategy
{
    public static final set_config_0_0 instance = new set_config_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
            return null;
        context.getTable("config").put(current.getSubterm(0), current.getSubterm(1));
        return current;
    }
}
