/* Stand-in for Stratego's collect(s): the results of s on the outermost subterms where it succeeds (not descending into those), without duplicates, left to right. */
// Choice: as Stratego's collect-om(s, union), sibling results are joined by union from the right, so of equal results the last one's place is kept.
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collect_1_0 extends Strategy
{
    public static final collect_1_0 instance = new collect_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        if (current == null)
            return null;
        return ((TermFactory) context.getFactory()).makeList(collect(context, current, s, false));
    }

    /**
     * The results of s on t and below it: for collect only t's result when there is one, for collect-all (all)
     * t's result in front of those of its subterms; the subterms' results are joined by union from the right.
     */
    static List<IStrategoTerm> collect(Context context, IStrategoTerm t, Strategy s, boolean all)
    {
        IStrategoTerm r = s.invoke(context, t);
        if (r != null && !all)
            return Collections.singletonList(r);
        int n = t.getSubtermCount();
        List<List<IStrategoTerm>> parts = new ArrayList<List<IStrategoTerm>>(n);
        IStrategoList list = t.getTermType() == IStrategoTerm.LIST ? (IStrategoList) t : null;
        for (int i = 0; i < n; i++)
        {
            IStrategoTerm kid = list != null ? list.head() : t.getSubterm(i);
            if (list != null)
                list = list.tail();
            parts.add(collect(context, kid, s, all));
        }
        List<IStrategoTerm> below = unionFromRight(parts);
        if (r == null)
            return below;
        below.add(0, r);
        return below;
    }

    /** union(p1, union(p2, ... union(pn, []))), where union(a, b) is the elements of a not in b, followed by b. */
    private static List<IStrategoTerm> unionFromRight(List<List<IStrategoTerm>> parts)
    {
        List<IStrategoTerm> reversed = new ArrayList<IStrategoTerm>();
        Set<IStrategoTerm> seen = new HashSet<IStrategoTerm>();
        for (int i = parts.size() - 1; i >= 0; i--)
        {
            List<IStrategoTerm> kept = new ArrayList<IStrategoTerm>();
            for (IStrategoTerm x : parts.get(i))
                if (!seen.contains(x))
                    kept.add(x);
            for (int j = kept.size() - 1; j >= 0; j--)
                reversed.add(kept.get(j));
            seen.addAll(kept);
        }
        Collections.reverse(reversed);
        return reversed;
    }
}
