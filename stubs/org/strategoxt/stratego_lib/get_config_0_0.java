/* Stand-in for Stratego's get-config: gives the configuration value stored for the current term (the key), failing when there is none. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_config_0_0 extends Strategy
{
    public static final get_config_0_0 instance = new get_config_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        return context.getTable("config").get(current);
    }
}
