/* Stand-in for Stratego's strip-annos: the term with the annotations of it and all its subterms removed. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class strip_annos_0_0 extends Strategy
{
    public static final strip_annos_0_0 instance = new strip_annos_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null)
            return null;
        TermFactory factory = (TermFactory) context.getFactory();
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
                {
                    changed |= !list.getAnnotations().isEmpty();
                    list = list.tail();
                }
                kids[i] = invoke(context, kid);
                changed |= kids[i] != kid;
            }
            if (changed)
                t = factory.replaceSubterms(t, kids);
        }
        return factory.annotateTerm(t, factory.makeList());
    }
}
