/* Stand-in for Stratego's string-as-chars(s): applies s to the list of character codes of a string and implodes the result. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_as_chars_1_0 extends Strategy
{
    public static final string_as_chars_1_0 instance = new string_as_chars_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        IStrategoTerm chars = explode_string_0_0.instance.invoke(context, current);
        if (chars == null)
            return null;
        IStrategoTerm result = s.invoke(context, chars);
        return result == null ? null : implode_string_0_0.instance.invoke(context, result);
    }
}
