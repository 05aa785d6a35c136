/* Stand-in for Stratego's fprint: writes each term of (stream, [t1, ..., tn]) to the stream (strings raw, others as ATerm text) and gives the stream. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fprint_0_0 extends Strategy
{
    public static final fprint_0_0 instance = new fprint_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
            || current.getSubterm(1).getTermType() != IStrategoTerm.LIST)
            return null;
        IStrategoTerm stream = current.getSubterm(0);
        StringBuilder text = new StringBuilder();
        for (IStrategoList l = (IStrategoList) current.getSubterm(1); !l.isEmpty(); l = l.tail())
            text.append(log_0_3.text(l.head()));
        return fputs_0_0.write(context, stream, text.toString()) ? stream : null;
    }
}
