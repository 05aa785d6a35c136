/* Stand-in for Stratego's string-to-int: a decimal string as an int; fails when the string is not an int. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_to_int_0_0 extends Strategy
{
    public static final string_to_int_0_0 instance = new string_to_int_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null || current.getTermType() != IStrategoTerm.STRING)
            return null;
        try
        {
            return context.getFactory().makeInt(Integer.parseInt(((IStrategoString) current).stringValue().trim()));
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }
}
