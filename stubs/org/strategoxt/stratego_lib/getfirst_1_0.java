/* Stand-in for Stratego's getfirst(s): the result of s on the first element of a list where it succeeds; fails when it succeeds on none. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class getfirst_1_0 extends Strategy
{
    public static final getfirst_1_0 instance = new getfirst_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        if (current == null || current.getTermType() != IStrategoTerm.LIST)
            return null;
        for (IStrategoList l = (IStrategoList) current; !l.isEmpty(); l = l.tail())
        {
            IStrategoTerm r = s.invoke(context, l.head());
            if (r != null)
                return r;
        }
        return null;
    }
}
