/* Stand-in for Stratego's concat: the concatenation of a list of lists; fails when an element is not a list. */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class concat_0_0 extends Strategy
{
    public static final concat_0_0 instance = new concat_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null || current.getTermType() != IStrategoTerm.LIST)
            return null;
        List<IStrategoTerm> all = new ArrayList<IStrategoTerm>();
        for (IStrategoList l = (IStrategoList) current; !l.isEmpty(); l = l.tail())
        {
            if (l.head().getTermType() != IStrategoTerm.LIST)
                return null;
            for (IStrategoList e = (IStrategoList) l.head(); !e.isEmpty(); e = e.tail())
                all.add(e.head());
        }
        return ((TermFactory) context.getFactory()).makeList(all);
    }
}
