/* Stand-in for Stratego's map(s): applies s to each element of a list (iteratively, so long lists are fine); fails when s fails on one. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class map_1_0 extends Strategy
{
    public static final map_1_0 instance = new map_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        if (current == null || current.getTermType() != IStrategoTerm.LIST)
            return null;
        IStrategoList list = (IStrategoList) current;
        IStrategoTerm[] kids = new IStrategoTerm[list.size()];
        boolean changed = false;
        int i = 0;
        for (IStrategoList l = list; !l.isEmpty(); l = l.tail(), i++)
        {
            kids[i] = s.invoke(context, l.head());
            if (kids[i] == null)
                return null;
            changed |= kids[i] != l.head();
        }
        // unchanged elements give the list itself; otherwise a new list with the same annotations
        return changed ? ((TermFactory) context.getFactory()).replaceSubterms(current, kids) : current;
    }
}
