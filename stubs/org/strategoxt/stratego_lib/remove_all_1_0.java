/* Stand-in for Stratego's remove-all(s): a list without the elements on which s succeeds. */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_all_1_0 extends Strategy
{
    public static final remove_all_1_0 instance = new remove_all_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        if (current == null || current.getTermType() != IStrategoTerm.LIST)
            return null;
        List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
        for (IStrategoList l = (IStrategoList) current; !l.isEmpty(); l = l.tail())
            if (s.invoke(context, l.head()) == null)
                kept.add(l.head());
        return ((TermFactory) context.getFactory()).makeList(kept);
    }
}
