/* Stand-in for Stratego's get-lines: splits a string into the list of its lines (without line ends). */
package org.strategoxt.stratego_lib;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_lines_0_0 extends Strategy
{
    public static final get_lines_0_0 instance = new get_lines_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current.getTermType() != IStrategoTerm.STRING)
            return null;
        ITermFactory factory = context.getFactory();
        String text = ((IStrategoString) current).stringValue();
        List<IStrategoTerm> lines = new ArrayList<IStrategoTerm>();
        int start = 0;
        while (start < text.length())
        {
            int nl = text.indexOf('\n', start);
            int end = nl < 0 ? text.length() : nl;
            int cut = end > start && text.charAt(end - 1) == '\r' ? end - 1 : end;
            lines.add(factory.makeString(text.substring(start, cut)));
            start = end + 1;
        }
        return factory.makeList(lines.toArray(new IStrategoTerm[0]));
    }
}
