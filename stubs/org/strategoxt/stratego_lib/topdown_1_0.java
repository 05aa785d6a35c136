/* Stand-in for Stratego's topdown(s): applies s to the term, then (recursively) to each subterm of the result; fails when s fails anywhere. */
package org.strategoxt.stratego_lib;

import java.util.function.UnaryOperator;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class topdown_1_0 extends Strategy
{
    public static final topdown_1_0 instance = new topdown_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        if (current == null)
            return null;
        IStrategoTerm t = s.invoke(context, current);
        return t == null ? null : all(context, t, kid -> invoke(context, kid, s), false);
    }

    /**
     * The term with f applied to each subterm, the same term when f changes none; fails when f fails on one.
     * The subterms of a list are its elements, walked without recursing on the tail; with rebuildAnnotatedTails
     * a list of which a cell has annotations is rebuilt (without them) even when f changes no element.
     */
    static IStrategoTerm all(Context context, IStrategoTerm t, UnaryOperator<IStrategoTerm> f, boolean rebuildAnnotatedTails)
    {
        int n = t.getSubtermCount();
        if (n == 0)
            return t;
        IStrategoTerm[] kids = new IStrategoTerm[n];
        IStrategoList list = t.getTermType() == IStrategoTerm.LIST ? (IStrategoList) t : null;
        boolean changed = false;
        for (int i = 0; i < n; i++)
        {
            IStrategoTerm kid = list != null ? list.head() : t.getSubterm(i);
            if (list != null)
            {
                changed |= rebuildAnnotatedTails && !list.getAnnotations().isEmpty();
                list = list.tail();
            }
            kids[i] = f.apply(kid);
            if (kids[i] == null)
                return null;
            changed |= kids[i] != kid;
        }
        return changed ? ((TermFactory) context.getFactory()).replaceSubterms(t, kids) : t;
    }
}
