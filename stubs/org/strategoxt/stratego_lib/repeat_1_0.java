/* Stand-in for Stratego's repeat(s): applies s as long as it succeeds and gives the last result (never fails). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class repeat_1_0 extends Strategy
{
    public static final repeat_1_0 instance = new repeat_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        if (current == null)
            return null;
        for (IStrategoTerm next = s.invoke(context, current); next != null; next = s.invoke(context, current))
            current = next;
        return current;
    }
}
