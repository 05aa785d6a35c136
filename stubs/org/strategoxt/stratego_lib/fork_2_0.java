/* Stand-in for Stratego's fork(child, parent): runs child on the current term in a forked context on a new thread and gives <parent> pid. */
package org.strategoxt.stratego_lib;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/**
 * Runs child on the current term in a new thread with its own
 * context (context.fork(), like a Unix child); the parent goes on with <parent> pid, pid being a unique int.
 * The child's exit code is the value of a StrategoExit it throws, 0 when child succeeds, 1 when it fails
 * (its failure trace is printed) or throws anything else. waitpid(pid) collects it.
 */
public class fork_2_0 extends Strategy
{
    public static final fork_2_0 instance = new fork_2_0();

    /** The children not waited for yet, by pid; each gives its exit code. */
    static final Map<Integer, FutureTask<Integer>> children = new ConcurrentHashMap<Integer, FutureTask<Integer>>();

    /**
     * Child pids are counted up from the JVM's own pid, so unlike a real Unix fork, whose pid
     * names a new OS process, these name only threads of this JVM.
     */
    private static final AtomicInteger lastPid = new AtomicInteger(get_pid_0_0.jvmPid());

    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy child, Strategy parent)
    {
        int pid = start(context, current, child);
        return parent.invoke(context, context.getFactory().makeInt(pid));
    }

    /** Starts child on current in a forked context; gives the child's pid. */
    static int start(Context context, final IStrategoTerm current, final Strategy child)
    {
        final int pid = lastPid.incrementAndGet();
        final Context childContext = context.fork();
        get_pid_0_0.setPid(childContext, pid);
        FutureTask<Integer> task = new FutureTask<Integer>(() -> run(childContext, current, child, pid));
        children.put(pid, task);
        Thread thread = new Thread(task, "fork-" + pid);
        thread.start();
        return pid;
    }

    private static int run(Context context, IStrategoTerm current, Strategy child, int pid)
    {
        try
        {
            if (child.invoke(context, current) != null)
                return 0;
            synchronized (System.err)
            {
                System.err.println("fork: child process " + pid + " failed, trace:");
                context.printStackTrace();
            }
            return 1;
        }
        catch (StrategoExit e)
        {
            return e.getValue();
        }
        catch (Throwable e)
        {
            synchronized (System.err)
            {
                System.err.println("fork: child process " + pid + " stopped by " + e);
                e.printStackTrace();
            }
            return 1;
        }
        finally
        {
            System.out.flush();
            System.err.flush();
        }
    }
}
