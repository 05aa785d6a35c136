/* Stand-in for Stratego's string-starts-with(|start): succeeds with the current string when it starts with start. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_starts_with_0_1 extends Strategy
{
    public static final string_starts_with_0_1 instance = new string_starts_with_0_1();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm start)
    {
        if (current == null || start == null || current.getTermType() != IStrategoTerm.STRING || start.getTermType() != IStrategoTerm.STRING)
            return null;
        return ((IStrategoString) current).stringValue().startsWith(((IStrategoString) start).stringValue()) ? current : null;
    }
}
