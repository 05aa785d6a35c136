/* Stand-in for Stratego's number(s): a list [x0, x1, ...] gives [<s>(x0, 0), <s>(x1, 1), ...]; fails when s fails. */
// Choice: counts from 0; callers take snd and then add 1 (list addresses 1..n) or multiply by the cache size (batch offsets from 0).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class number_1_0 extends Strategy
{
    public static final number_1_0 instance = new number_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        if (current == null || current.getTermType() != IStrategoTerm.LIST)
            return null;
        ITermFactory factory = context.getFactory();
        List<IStrategoTerm> result = new ArrayList<IStrategoTerm>();
        int i = 0;
        for (IStrategoList l = (IStrategoList) current; !l.isEmpty(); l = l.tail(), i++)
        {
            IStrategoTerm r = s.invoke(context, factory.makeTuple(l.head(), factory.makeInt(i)));
            if (r == null)
                return null;
            result.add(r);
        }
        return ((TermFactory) factory).makeList(result);
    }
}
