/* Stand-in for Stratego's io-wrap(s): on the command line [progName, args...] reads an ATerm (-i file or stdin), applies s and writes the result (-o file or stdout), then exits 0; see output_wrap_2_0 for the options. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class io_wrap_1_0 extends Strategy
{
    public static final io_wrap_1_0 instance = new io_wrap_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        return output_wrap_2_0.wrap(context, current, null, s, true);
    }
}
