/* Stand-in for Stratego's strip-annos: the term with the annotations of it and all its subterms removed. */
package org.strategoxt.stratego_lib;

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
        IStrategoTerm t = topdown_1_0.all(context, current, kid -> invoke(context, kid), true);
        return factory.annotateTerm(t, factory.makeList());
    }
}
