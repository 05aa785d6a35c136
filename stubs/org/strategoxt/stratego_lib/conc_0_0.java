/* Stand-in for Stratego's conc: the concatenation of a tuple of lists, (l1, l2) gives l1 ++ l2; fails when a part is not a list. */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conc_0_0 extends Strategy
{
    public static final conc_0_0 instance = new conc_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null || current.getTermType() != IStrategoTerm.TUPLE)
            return null;
        int n = current.getSubtermCount();
        for (int i = 0; i < n; i++)
            if (current.getSubterm(i).getTermType() != IStrategoTerm.LIST)
                return null;
        if (n == 0)
            return context.getFactory().makeList();
        // the last list is shared as the tail; the others are copied in front of it
        ITermFactory factory = context.getFactory();
        IStrategoList result = (IStrategoList) current.getSubterm(n - 1);
        for (int i = n - 2; i >= 0; i--)
        {
            List<IStrategoTerm> front = new ArrayList<IStrategoTerm>();
            for (IStrategoList l = (IStrategoList) current.getSubterm(i); !l.isEmpty(); l = l.tail())
                front.add(l.head());
            for (int j = front.size() - 1; j >= 0; j--)
                result = factory.makeListCons(front.get(j), result);
        }
        return result;
    }
}
