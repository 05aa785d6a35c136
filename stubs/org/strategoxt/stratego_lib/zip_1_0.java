/* Stand-in for Stratego's zip(s): (l1, l2) of equal length gives [<s>(x1, y1), <s>(x2, y2), ...]; fails when the lengths differ or s fails. */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class zip_1_0 extends Strategy
{
    public static final zip_1_0 instance = new zip_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        if (current == null || current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
            || current.getSubterm(0).getTermType() != IStrategoTerm.LIST || current.getSubterm(1).getTermType() != IStrategoTerm.LIST)
            return null;
        IStrategoList a = (IStrategoList) current.getSubterm(0), b = (IStrategoList) current.getSubterm(1);
        if (a.size() != b.size())
            return null;
        ITermFactory factory = context.getFactory();
        List<IStrategoTerm> result = new ArrayList<IStrategoTerm>();
        for (; !a.isEmpty(); a = a.tail(), b = b.tail())
        {
            IStrategoTerm r = s.invoke(context, factory.makeTuple(a.head(), b.head()));
            if (r == null)
                return null;
            result.add(r);
        }
        return ((TermFactory) factory).makeList(result);
    }
}
