/* Stand-in for Stratego's report-failure(s): applies the reporting strategy s to the current term (the trace; s usually logs and exits), then fails. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report_failure_1_0 extends Strategy
{
    public static final report_failure_1_0 instance = new report_failure_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        s.invoke(context, current);
        return null;
    }
}
