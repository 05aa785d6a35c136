/* Stand-in for Stratego's exit: ends the (forked) program with the current term as exit code, by throwing StrategoExit (1 when the term is not an int). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class exit_0_0 extends Strategy
{
    public static final exit_0_0 instance = new exit_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        System.out.flush();
        System.err.flush();
        throw new StrategoExit(current.getTermType() == IStrategoTerm.INT ? ((IStrategoInt) current).intValue() : 1);
    }
}
