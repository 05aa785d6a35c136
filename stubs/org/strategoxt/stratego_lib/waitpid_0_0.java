/* Stand-in for Stratego's waitpid: waits for the forked child with the given pid and gives WaitStatus(exitcode, -1, -1); fails for an unknown pid. */
package org.strategoxt.stratego_lib;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class waitpid_0_0 extends Strategy
{
    public static final waitpid_0_0 instance = new waitpid_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current.getTermType() != IStrategoTerm.INT)
            return null;
        Integer code = await(((IStrategoInt) current).intValue());
        if (code == null)
            return null;
        // exit status, terminating signal, stopping signal (-1: none, as a Java thread is never signalled)
        ITermFactory factory = context.getFactory();
        return factory.makeAppl(factory.makeConstructor("WaitStatus", 3), factory.makeInt(code), factory.makeInt(-1), factory.makeInt(-1));
    }

    /** Waits for the child and gives its exit code; null when there is no such child (or it was waited for). */
    static Integer await(int pid)
    {
        FutureTask<Integer> task = fork_2_0.children.remove(pid);
        if (task == null)
            return null;
        try
        {
            return task.get();
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            return null;
        }
        catch (ExecutionException e)
        {
            return 1;
        }
    }
}
