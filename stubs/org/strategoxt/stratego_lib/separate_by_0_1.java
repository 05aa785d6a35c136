/* Stand-in for Stratego's separate-by(|sep): a list with sep placed between each two elements ([a, b, c] gives [a, sep, b, sep, c]). */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class separate_by_0_1 extends Strategy
{
    public static final separate_by_0_1 instance = new separate_by_0_1();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm sep)
    {
        if (current == null || sep == null || current.getTermType() != IStrategoTerm.LIST)
            return null;
        List<IStrategoTerm> result = new ArrayList<IStrategoTerm>();
        for (IStrategoList l = (IStrategoList) current; !l.isEmpty(); l = l.tail())
        {
            if (!result.isEmpty())
                result.add(sep);
            result.add(l.head());
        }
        return ((TermFactory) context.getFactory()).makeList(result);
    }
}
