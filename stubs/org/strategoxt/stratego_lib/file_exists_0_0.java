/* Stand-in for Stratego's file-exists: succeeds with the file name when that file or directory exists. */
package org.strategoxt.stratego_lib;


import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class file_exists_0_0 extends Strategy
{
    public static final file_exists_0_0 instance = new file_exists_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current.getTermType() != IStrategoTerm.STRING)
            return null;
        return context.getIOAgent().resolve(((IStrategoString) current).stringValue()).exists() ? current : null;
    }
}
