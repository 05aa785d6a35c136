/* Stand-in for Stratego's remove-file: deletes the named file (or empty directory), succeeding with the name. */
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.file.Files;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove_file_0_0 extends Strategy
{
    public static final remove_file_0_0 instance = new remove_file_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current.getTermType() != IStrategoTerm.STRING)
            return null;
        try
        {
            Files.delete(context.getIOAgent().resolve(((IStrategoString) current).stringValue()).toPath());
            return current;
        }
        catch (IOException | RuntimeException e)
        {
            return null;
        }
    }
}
