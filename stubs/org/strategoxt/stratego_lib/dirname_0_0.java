/* Stand-in for Stratego's dirname: gives the directory part of a path string, as POSIX dirname does. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class dirname_0_0 extends Strategy
{
    public static final dirname_0_0 instance = new dirname_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current.getTermType() != IStrategoTerm.STRING)
            return null;
        return context.getFactory().makeString(dirname(((IStrategoString) current).stringValue()));
    }

    static String dirname(String path)
    {
        int end = path.length();
        while (end > 1 && path.charAt(end - 1) == '/')
            end--;
        int slash = path.lastIndexOf('/', end - 1);
        if (slash < 0)
            return ".";
        while (slash > 0 && path.charAt(slash - 1) == '/')
            slash--;
        return slash == 0 ? "/" : path.substring(0, slash);
    }
}
