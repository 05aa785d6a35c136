/* Stand-in for Stratego's tuple congruence (s1, s2): on a pair (a, b) gives (<s1> a, <s2> b) (annotations kept); fails on anything else. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class _2_0 extends Strategy
{
    public static final _2_0 instance = new _2_0();

    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2)
    {
        if (current == null || current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2)
            return null;
        IStrategoTerm a = current.getSubterm(0), b = current.getSubterm(1);
        IStrategoTerm ra = s1.invoke(context, a);
        if (ra == null)
            return null;
        IStrategoTerm rb = s2.invoke(context, b);
        if (rb == null)
            return null;
        if (ra == a && rb == b)
            return current;
        return ((TermFactory) context.getFactory()).replaceSubterms(current, new IStrategoTerm[] { ra, rb });
    }
}
