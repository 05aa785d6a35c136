/* Stand-in for Stratego's concat-strings: a list of strings joined into one string; fails when an element is not a string. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class concat_strings_0_0 extends Strategy
{
    public static final concat_strings_0_0 instance = new concat_strings_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        return join(context, current, IStrategoTerm.STRING);
    }

    /** A list of strings (type STRING) or of character codes (type INT) as one string; fails on an element of another type. */
    static IStrategoTerm join(Context context, IStrategoTerm current, int type)
    {
        if (current == null || current.getTermType() != IStrategoTerm.LIST)
            return null;
        StringBuilder sb = new StringBuilder();
        for (IStrategoList l = (IStrategoList) current; !l.isEmpty(); l = l.tail())
        {
            if (l.head().getTermType() != type)
                return null;
            if (type == IStrategoTerm.STRING)
                sb.append(((IStrategoString) l.head()).stringValue());
            else
                sb.append((char) ((IStrategoInt) l.head()).intValue());
        }
        return context.getFactory().makeString(sb.toString());
    }
}
