/* Stand-in for Stratego's collect-all(s): the results of s on every subterm where it succeeds, descending into those too, in pre-order (a term's result before its subterms'). */
// Choice: as Stratego's collect-all(s, union), a term's result is put in front of its subterms' results, which are joined by union from the right (duplicates between siblings keep the last place).
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collect_all_1_0 extends Strategy
{
    public static final collect_all_1_0 instance = new collect_all_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        if (current == null)
            return null;
        return ((TermFactory) context.getFactory()).makeList(collect(context, current, s));
    }

    private static List<IStrategoTerm> collect(Context context, IStrategoTerm t, Strategy s)
    {
        IStrategoTerm r = s.invoke(context, t);
        int n = t.getSubtermCount();
        List<IStrategoTerm> below;
        if (n == 0)
            below = Collections.emptyList();
        else
        {
            List<List<IStrategoTerm>> parts = new ArrayList<List<IStrategoTerm>>(n);
            IStrategoList list = t.getTermType() == IStrategoTerm.LIST ? (IStrategoList) t : null;
            for (int i = 0; i < n; i++)
            {
                IStrategoTerm kid = list != null ? list.head() : t.getSubterm(i);
                if (list != null)
                    list = list.tail();
                parts.add(collect(context, kid, s));
            }
            below = collect_1_0.unionFromRight(parts);
        }
        if (r == null)
            return below;
        List<IStrategoTerm> result = new ArrayList<IStrategoTerm>(below.size() + 1);
        result.add(r);
        result.addAll(below);
        return result;
    }
}
