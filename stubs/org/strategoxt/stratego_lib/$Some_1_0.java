/* Stand-in for Stratego's congruence Some(s): on Some(x) applies s to x and rebuilds Some (annotations kept); fails on anything else. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Some_1_0 extends Strategy
{
    public static final $Some_1_0 instance = new $Some_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        if (current == null || current.getTermType() != IStrategoTerm.APPL
            || ((IStrategoAppl) current).getConstructor() != context.getFactory().makeConstructor("Some", 1))
            return null;
        IStrategoTerm x = current.getSubterm(0);
        IStrategoTerm r = s.invoke(context, x);
        if (r == null)
            return null;
        return r == x ? current : ((TermFactory) context.getFactory()).replaceSubterms(current, new IStrategoTerm[] { r });
    }
}
