/* Stand-in for Stratego's remove-all(s): a list without the elements on which s succeeds. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_all_1_0 extends Strategy
{
    public static final remove_all_1_0 instance = new remove_all_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        return filter_1_0.filter(context, current, s, true);
    }
}
