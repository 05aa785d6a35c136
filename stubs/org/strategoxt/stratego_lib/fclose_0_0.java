/* Stand-in for Stratego's fclose: closes the stream Stream(fd) (stdout()/stderr() are only flushed) and gives (). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class fclose_0_0 extends Strategy
{
    public static final fclose_0_0 instance = new fclose_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        Integer fd = fputs_0_0.fd(current);
        if (fd != null)
            return context.getIOAgent().closeFile(fd) ? context.getFactory().makeTuple() : null;
        if (current.getTermType() == IStrategoTerm.APPL && current.getSubtermCount() == 0)
        {
            String name = ((IStrategoAppl) current).getConstructor().getName();
            if (name.equals("stdout") || name.equals("stderr"))
            {
                System.out.flush();
                System.err.flush();
                return context.getFactory().makeTuple();
            }
        }
        return null;
    }
}
