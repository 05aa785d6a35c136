/* Stand-in for Stratego's string-tokenize(|sepchars): splits the current string at each of the separator characters (a list of character codes), dropping the separators and empty tokens. */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class string_tokenize_0_1 extends Strategy
{
    public static final string_tokenize_0_1 instance = new string_tokenize_0_1();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm sepchars)
    {
        if (current == null || sepchars == null || current.getTermType() != IStrategoTerm.STRING || sepchars.getTermType() != IStrategoTerm.LIST)
            return null;
        StringBuilder seps = new StringBuilder();
        for (IStrategoList l = (IStrategoList) sepchars; !l.isEmpty(); l = l.tail())
        {
            IStrategoTerm c = l.head();
            if (c.getTermType() == IStrategoTerm.INT)
                seps.append((char) ((IStrategoInt) c).intValue());
            else if (c.getTermType() == IStrategoTerm.STRING)
                seps.append(((IStrategoString) c).stringValue());
            else
                return null;
        }
        ITermFactory factory = context.getFactory();
        String s = ((IStrategoString) current).stringValue();
        List<IStrategoTerm> tokens = new ArrayList<IStrategoTerm>();
        int start = 0;
        for (int i = 0; i <= s.length(); i++)
        {
            if (i == s.length() || seps.indexOf(String.valueOf(s.charAt(i))) >= 0)
            {
                if (i > start)
                    tokens.add(factory.makeString(s.substring(start, i)));
                start = i + 1;
            }
        }
        return factory.makeList(tokens.toArray(new IStrategoTerm[0]));
    }
}
