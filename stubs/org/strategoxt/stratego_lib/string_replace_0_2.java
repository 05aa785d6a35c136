/* Stand-in for Stratego's string-replace(|old, new): the current string with every occurrence of old replaced by new. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_replace_0_2 extends Strategy
{
    public static final string_replace_0_2 instance = new string_replace_0_2();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm old, IStrategoTerm replacement)
    {
        if (current == null || old == null || replacement == null || current.getTermType() != IStrategoTerm.STRING
            || old.getTermType() != IStrategoTerm.STRING || replacement.getTermType() != IStrategoTerm.STRING)
            return null;
        String s = ((IStrategoString) current).stringValue();
        String o = ((IStrategoString) old).stringValue();
        if (o.isEmpty() || s.indexOf(o) < 0)
            return current;
        return context.getFactory().makeString(s.replace(o, ((IStrategoString) replacement).stringValue()));
    }
}
