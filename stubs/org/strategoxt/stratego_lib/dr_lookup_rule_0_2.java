/* Stand-in for Stratego's dr-lookup-rule(|name, key): gives the list of values of dynamic rule name for key, failing when there are none. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_lookup_rule_0_2 extends Strategy
{
    public static final dr_lookup_rule_0_2 instance = new dr_lookup_rule_0_2();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name, IStrategoTerm key)
    {
        IStrategoTerm values = context.getTable(dr_set_rule_0_3.table(name)).get(key);
        return values == null || values.getSubtermCount() == 0 ? null : values;
    }
}
