/* Stand-in for Stratego's dr-undefine-rule(|name, key): removes the values of dynamic rule name for key and gives the current term. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_undefine_rule_0_2 extends Strategy
{
    public static final dr_undefine_rule_0_2 instance = new dr_undefine_rule_0_2();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name, IStrategoTerm key)
    {
        context.getTable(dr_set_rule_0_3.table(name)).remove(key);
        return current;
    }
}
