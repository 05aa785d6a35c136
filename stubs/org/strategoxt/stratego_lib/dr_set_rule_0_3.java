/* Stand-in for Stratego's dr-set-rule(|name, key, value): makes [value] the values of dynamic rule name for key (in context table "dr:" + name) and gives the current term. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dr_set_rule_0_3 extends Strategy
{
    public static final dr_set_rule_0_3 instance = new dr_set_rule_0_3();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm name, IStrategoTerm key, IStrategoTerm value)
    {
        context.getTable(table(name)).put(key, context.getFactory().makeList(value));
        return current;
    }

    /** The context table of dynamic rule name: "dr:" + the name (a string's own text, any other term's ATerm text). */
    static String table(IStrategoTerm name)
    {
        return "dr:" + log_0_3.text(name);
    }
}
