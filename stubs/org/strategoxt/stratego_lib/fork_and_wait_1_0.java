/* Stand-in for Stratego's fork-and-wait(s): runs s on the current term in a forked child, waits for it and succeeds with the current term when its exit code is 0. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fork_and_wait_1_0 extends Strategy
{
    public static final fork_and_wait_1_0 instance = new fork_and_wait_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        Integer code = waitpid_0_0.await(fork_2_0.start(context, current, s));
        return code != null && code == 0 ? current : null;
    }
}
