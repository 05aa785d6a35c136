/* Stand-in for Stratego's insert: (i, x, list) gives the list with x inserted before the element at position i, counting from 0 (i = length appends); fails when i is out of range. */
// Choice: 0-based; insert-before passes get-index (1-based) minus 1, so x lands just before the element it was asked to precede.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class insert_0_0 extends Strategy
{
    public static final insert_0_0 instance = new insert_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null || current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 3
            || current.getSubterm(0).getTermType() != IStrategoTerm.INT || current.getSubterm(2).getTermType() != IStrategoTerm.LIST)
            return null;
        int i = ((IStrategoInt) current.getSubterm(0)).intValue();
        IStrategoList l = (IStrategoList) current.getSubterm(2);
        if (i < 0 || i > l.size())
            return null;
        ITermFactory factory = context.getFactory();
        List<IStrategoTerm> front = new ArrayList<IStrategoTerm>();
        for (int k = 0; k < i; k++, l = l.tail())
            front.add(l.head());
        IStrategoList result = factory.makeListCons(current.getSubterm(1), l);
        for (int k = front.size() - 1; k >= 0; k--)
            result = factory.makeListCons(front.get(k), result);
        return result;
    }
}
