/* Stand-in for Stratego's read-text-file: gives the contents of the named file as a string (UTF-8). */
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class read_text_file_0_0 extends Strategy
{
    public static final read_text_file_0_0 instance = new read_text_file_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current.getTermType() != IStrategoTerm.STRING)
            return null;
        try
        {
            byte[] bytes = Files.readAllBytes(context.getIOAgent().resolve(((IStrategoString) current).stringValue()).toPath());
            return context.getFactory().makeString(new String(bytes, StandardCharsets.UTF_8));
        }
        catch (IOException | RuntimeException e)
        {
            return null;
        }
    }
}
