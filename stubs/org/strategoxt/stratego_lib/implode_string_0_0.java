/* Stand-in for Stratego's implode-string: a list of character codes as a string; fails when an element is not an int. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class implode_string_0_0 extends Strategy
{
    public static final implode_string_0_0 instance = new implode_string_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        return concat_strings_0_0.join(context, current, IStrategoTerm.INT);
    }
}
