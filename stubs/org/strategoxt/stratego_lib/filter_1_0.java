/* Stand-in for Stratego's filter(s): the results of s on the elements of a list where it succeeds, in order (the others are dropped). */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class filter_1_0 extends Strategy
{
    public static final filter_1_0 instance = new filter_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        return filter(context, current, s, false);
    }

    /** The results of s on the elements of a list where it succeeds or (remove) the elements where it fails, in order. */
    static IStrategoTerm filter(Context context, IStrategoTerm current, Strategy s, boolean remove)
    {
        if (current == null || current.getTermType() != IStrategoTerm.LIST)
            return null;
        List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
        for (IStrategoList l = (IStrategoList) current; !l.isEmpty(); l = l.tail())
        {
            IStrategoTerm r = s.invoke(context, l.head());
            if (remove ? r == null : r != null)
                kept.add(remove ? l.head() : r);
        }
        return ((TermFactory) context.getFactory()).makeList(kept);
    }
}
