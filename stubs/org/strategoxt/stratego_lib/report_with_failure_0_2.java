/* Stand-in for Stratego's report-with-failure(|msg, trace): prints msg, the current term (abridged) and the frames of trace on stderr, then fails, so that what it reports on stops. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report_with_failure_0_2 extends Strategy
{
    public static final report_with_failure_0_2 instance = new report_with_failure_0_2();

    /** The longest part of the current term that the report shows. */
    private static final int SHOWN = 300;

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm msg, IStrategoTerm trace)
    {
        String term = current.toString();
        if (term.length() > SHOWN)
            term = term.substring(0, SHOWN) + "...";
        synchronized (System.err)
        {
            System.err.println("[ " + log_0_3.program(context) + " | error ] " + log_0_3.text(msg) + " " + term);
            log_0_3.printTrace(trace);
            System.err.flush();
        }
        return null;
    }
}
