/* Stand-in for Stratego's fopen: opens (name, mode) for writing ("w") or appending ("a") and gives the stream Stream(fd). */
package org.strategoxt.stratego_lib;

import java.io.IOException;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fopen_0_0 extends Strategy
{
    public static final fopen_0_0 instance = new fopen_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
            || current.getSubterm(0).getTermType() != IStrategoTerm.STRING
            || current.getSubterm(1).getTermType() != IStrategoTerm.STRING)
            return null;
        String name = ((IStrategoString) current.getSubterm(0)).stringValue();
        String mode = ((IStrategoString) current.getSubterm(1)).stringValue();
        if (!mode.startsWith("w") && !mode.startsWith("a"))
            return null; // the IO agent only writes
        try
        {
            return stream(context, context.getIOAgent().openFile(name, mode));
        }
        catch (IOException e)
        {
            return null;
        }
    }

    /** The stream term of an opened file: Stream(fd). */
    static IStrategoTerm stream(Context context, int fd)
    {
        ITermFactory factory = context.getFactory();
        return factory.makeAppl(factory.makeConstructor("Stream", 1), factory.makeInt(fd));
    }
}
