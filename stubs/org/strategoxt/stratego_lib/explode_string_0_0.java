/* Stand-in for Stratego's explode-string: a string as the list of its character codes. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class explode_string_0_0 extends Strategy
{
    public static final explode_string_0_0 instance = new explode_string_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null || current.getTermType() != IStrategoTerm.STRING)
            return null;
        ITermFactory factory = context.getFactory();
        String s = ((IStrategoString) current).stringValue();
        IStrategoList chars = factory.makeList();
        for (int i = s.length() - 1; i >= 0; i--)
            chars = factory.makeListCons(factory.makeInt(s.charAt(i)), chars);
        return chars;
    }
}
