/* Stand-in for Stratego's get-constructor: the constructor name of an application as a string ("" for a tuple, [] for a list, the term itself for a string or number). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class get_constructor_0_0 extends Strategy
{
    public static final get_constructor_0_0 instance = new get_constructor_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null)
            return null;
        return context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[] { current });
    }
}
