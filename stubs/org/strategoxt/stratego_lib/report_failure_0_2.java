/* Stand-in for Stratego's report-failure(|msg, term): on the current trace (a list of frame names) prints msg, the term and the frames on stderr, then fails. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report_failure_0_2 extends Strategy
{
    public static final report_failure_0_2 instance = new report_failure_0_2();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm msg, IStrategoTerm term)
    {
        // the code passes the trace as the current term; a caller that passes it as the term is read the same way
        if (!isTrace(current) && isTrace(term))
        {
            IStrategoTerm trace = term;
            term = current;
            current = trace;
        }
        synchronized (System.err)
        {
            System.err.println("[ " + log_0_3.program(context) + " | error ] " + log_0_3.text(msg) + " " + term);
            log_0_3.printTrace(current);
            System.err.flush();
        }
        return null;
    }

    private static boolean isTrace(IStrategoTerm t)
    {
        if (t.getTermType() != IStrategoTerm.LIST)
            return false;
        for (IStrategoList l = (IStrategoList) t; !l.isEmpty(); l = l.tail())
            if (l.head().getTermType() != IStrategoTerm.STRING)
                return false;
        return true;
    }
}
