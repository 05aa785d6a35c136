/* Stand-in for Stratego's bottomup(s): applies s (recursively) to each subterm, then to the rebuilt term; fails when s fails anywhere. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class bottomup_1_0 extends Strategy
{
    public static final bottomup_1_0 instance = new bottomup_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        if (current == null)
            return null;
        IStrategoTerm t = current;
        int n = t.getSubtermCount();
        if (n > 0)
        {
            // the subterms of a list are its elements, walked without recursing on the tail
            IStrategoTerm[] kids = new IStrategoTerm[n];
            IStrategoList list = t.getTermType() == IStrategoTerm.LIST ? (IStrategoList) t : null;
            boolean changed = false;
            for (int i = 0; i < n; i++)
            {
                IStrategoTerm kid = list != null ? list.head() : t.getSubterm(i);
                if (list != null)
                    list = list.tail();
                kids[i] = invoke(context, kid, s);
                if (kids[i] == null)
                    return null;
                changed |= kids[i] != kid;
            }
            if (changed)
                t = ((TermFactory) context.getFactory()).replaceSubterms(t, kids);
        }
        return s.invoke(context, t);
    }
}
