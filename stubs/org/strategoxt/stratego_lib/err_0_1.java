/* Stand-in for Stratego's err(|msg): prints msg (a string raw, others as ATerm text) on stderr and gives the current term. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class err_0_1 extends Strategy
{
    public static final err_0_1 instance = new err_0_1();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm msg)
    {
        System.err.println(log_0_3.text(msg));
        System.err.flush();
        return current;
    }
}
