/* Stand-in for Stratego's new-temp-file: creates a new empty temporary file, opens it for writing and gives (name, Stream(fd)). */
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.nio.file.Files;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class new_temp_file_0_0 extends Strategy
{
    public static final new_temp_file_0_0 instance = new new_temp_file_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        ITermFactory factory = context.getFactory();
        try
        {
            String name = Files.createTempFile("StrategoXT", "").toAbsolutePath().toString();
            int fd = context.getIOAgent().openFile(name, "w");
            return factory.makeTuple(factory.makeString(name), fopen_0_0.stream(context, fd));
        }
        catch (IOException | RuntimeException e)
        {
            return null;
        }
    }
}
