/* Stand-in for Stratego's copy(mkt): n gives the list of n terms, each a fresh application of mkt to n; fails when n is not an int, is negative, or mkt fails. */
// Choice: mkt runs once per element (not once in all), since the caller builds a random identifier from n random hex chars.
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class copy_1_0 extends Strategy
{
    public static final copy_1_0 instance = new copy_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy mkt)
    {
        if (current == null || current.getTermType() != IStrategoTerm.INT)
            return null;
        int n = ((IStrategoInt) current).intValue();
        if (n < 0)
            return null;
        ITermFactory factory = context.getFactory();
        IStrategoList result = factory.makeList();
        for (int i = 0; i < n; i++)
        {
            IStrategoTerm t = mkt.invoke(context, current);
            if (t == null)
                return null;
            result = factory.makeListCons(t, result);
        }
        return result;
    }
}
