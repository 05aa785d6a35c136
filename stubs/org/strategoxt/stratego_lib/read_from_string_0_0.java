/* Stand-in for Stratego's read-from-string: the term that a string holds as ATerm text; fails when the text is not a term. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_from_string_0_0 extends Strategy
{
    public static final read_from_string_0_0 instance = new read_from_string_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null || current.getTermType() != IStrategoTerm.STRING)
            return null;
        try
        {
            return context.getFactory().parseFromString(((IStrategoString) current).stringValue());
        }
        catch (RuntimeException e)
        {
            return null;
        }
    }
}
