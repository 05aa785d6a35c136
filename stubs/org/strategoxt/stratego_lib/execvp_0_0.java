/* Stand-in for Stratego's execvp: runs (program, [arg1, ...]) as an OS process with this process's input and output, waits, then ends with its exit code (throws StrategoExit); fails only when the program cannot be started. */
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

public class execvp_0_0 extends Strategy
{
    public static final execvp_0_0 instance = new execvp_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
            || current.getSubterm(0).getTermType() != IStrategoTerm.STRING
            || current.getSubterm(1).getTermType() != IStrategoTerm.LIST)
            return null;
        List<String> command = new ArrayList<String>();
        command.add(log_0_3.text(current.getSubterm(0)));
        for (IStrategoList l = (IStrategoList) current.getSubterm(1); !l.isEmpty(); l = l.tail())
            command.add(log_0_3.text(l.head()));
        System.out.flush();
        System.err.flush();
        Process process;
        try
        {
            process = new ProcessBuilder(command).directory(context.getIOAgent().getWorkingDir()).inheritIO().start();
        }
        catch (IOException | RuntimeException e)
        {
            System.err.println("execvp: cannot run " + command.get(0) + ": " + e.getMessage());
            return null;
        }
        int code;
        try
        {
            code = process.waitFor();
        }
        catch (InterruptedException e)
        {
            process.destroy();
            Thread.currentThread().interrupt();
            code = 1;
        }
        // POSIX execvp replaces the running process and returns only on failure; this stub runs a
        // child, waits, and ends by throwing StrategoExit with its exit code.
        throw new StrategoExit(code);
    }
}
