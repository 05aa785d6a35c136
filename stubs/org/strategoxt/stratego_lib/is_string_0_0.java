/* Stand-in for Stratego's is-string: succeeds with the term when it is a string. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is_string_0_0 extends Strategy
{
    public static final is_string_0_0 instance = new is_string_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        return current != null && current.getTermType() == IStrategoTerm.STRING ? current : null;
    }
}
