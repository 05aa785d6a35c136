/* Stand-in for Stratego's make-set: a list without duplicates (a fold of union from the right, so the last occurrence of an element stays). */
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

public class make_set_0_0 extends Strategy
{
    public static final make_set_0_0 instance = new make_set_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null || current.getTermType() != IStrategoTerm.LIST)
            return null;
        List<IStrategoTerm> elements = new ArrayList<IStrategoTerm>();
        for (IStrategoList l = (IStrategoList) current; !l.isEmpty(); l = l.tail())
            elements.add(l.head());
        ITermFactory factory = context.getFactory();
        Set<IStrategoTerm> seen = new HashSet<IStrategoTerm>();
        IStrategoList result = factory.makeList();
        for (int i = elements.size() - 1; i >= 0; i--)
            if (seen.add(elements.get(i)))
                result = factory.makeListCons(elements.get(i), result);
        return result;
    }
}
