/* Stand-in for Stratego's split(f, g): t gives the pair (<f> t, <g> t); fails when either fails. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_2_0 extends Strategy
{
    public static final split_2_0 instance = new split_2_0();

    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy f, Strategy g)
    {
        if (current == null)
            return null;
        IStrategoTerm a = f.invoke(context, current);
        if (a == null)
            return null;
        IStrategoTerm b = g.invoke(context, current);
        if (b == null)
            return null;
        return context.getFactory().makeTuple(a, b);
    }
}
