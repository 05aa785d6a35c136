/* Stand-in for Stratego's mkdir: creates the directory named by the current term (or by (name, mode)), succeeding with the current term. */
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.file.Files;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class mkdir_0_0 extends Strategy
{
    public static final mkdir_0_0 instance = new mkdir_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        IStrategoTerm name = current;
        // the (name, mode) form: the mode is left to the system's defaults
        if (name.getTermType() == IStrategoTerm.TUPLE && name.getSubtermCount() == 2)
            name = name.getSubterm(0);
        if (name.getTermType() != IStrategoTerm.STRING)
            return null;
        try
        {
            Files.createDirectory(context.getIOAgent().resolve(((IStrategoString) name).stringValue()).toPath());
            return current;
        }
        catch (IOException | RuntimeException e)
        {
            return null;
        }
    }
}
