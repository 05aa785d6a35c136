/* Stand-in for Stratego's fputs: writes the string of (string, stream) to the stream and gives the stream. */
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.Writer;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fputs_0_0 extends Strategy
{
    public static final fputs_0_0 instance = new fputs_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
            || current.getSubterm(0).getTermType() != IStrategoTerm.STRING)
            return null;
        IStrategoTerm stream = current.getSubterm(1);
        return write(context, stream, ((IStrategoString) current.getSubterm(0)).stringValue()) ? stream : null;
    }

    /** Writes text to stdout(), stderr() or Stream(fd) (a file opened through the IO agent); false if it cannot. */
    static boolean write(Context context, IStrategoTerm stream, String text)
    {
        if (stream.getTermType() != IStrategoTerm.APPL)
            return false;
        IStrategoAppl appl = (IStrategoAppl) stream;
        String name = appl.getConstructor().getName();
        if (name.equals("stdout") && appl.getSubtermCount() == 0)
        {
            System.out.print(text);
            System.out.flush();
            return true;
        }
        if (name.equals("stderr") && appl.getSubtermCount() == 0)
        {
            System.err.print(text);
            System.err.flush();
            return true;
        }
        Integer fd = fd(stream);
        Writer w = fd == null ? null : context.getIOAgent().getWriter(fd);
        if (w == null)
            return false;
        try
        {
            w.write(text);
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    /** The descriptor of Stream(fd), or null for any other term. */
    static Integer fd(IStrategoTerm stream)
    {
        if (stream.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl) stream).getConstructor().getName().equals("Stream")
            && stream.getSubtermCount() == 1 && stream.getSubterm(0).getTermType() == IStrategoTerm.INT)
            return ((IStrategoInt) stream.getSubterm(0)).intValue();
        return null;
    }
}
