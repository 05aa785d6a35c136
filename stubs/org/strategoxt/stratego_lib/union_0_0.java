/* Stand-in for Stratego's union: (l1, l2) gives the elements of l1 that do not occur in l2, followed by l2. */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class union_0_0 extends Strategy
{
    public static final union_0_0 instance = new union_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null || current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
            || current.getSubterm(0).getTermType() != IStrategoTerm.LIST || current.getSubterm(1).getTermType() != IStrategoTerm.LIST)
            return null;
        IStrategoList l2 = (IStrategoList) current.getSubterm(1);
        Set<IStrategoTerm> inSecond = new HashSet<IStrategoTerm>();
        for (IStrategoList l = l2; !l.isEmpty(); l = l.tail())
            inSecond.add(l.head());
        List<IStrategoTerm> front = new ArrayList<IStrategoTerm>();
        for (IStrategoList l = (IStrategoList) current.getSubterm(0); !l.isEmpty(); l = l.tail())
            if (!inSecond.contains(l.head()))
                front.add(l.head());
        ITermFactory factory = context.getFactory();
        IStrategoList result = l2;
        for (int i = front.size() - 1; i >= 0; i--)
            result = factory.makeListCons(front.get(i), result);
        return result;
    }
}
