/* Stand-in for Stratego's eq: succeeds with the pair (a, b) when a and b are structurally equal (annotations included). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class eq_0_0 extends Strategy
{
    public static final eq_0_0 instance = new eq_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null || current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
            return null;
        IStrategoTerm a = current.getSubterm(0), b = current.getSubterm(1);
        return a == b || a.match(b) ? current : null;
    }
}
