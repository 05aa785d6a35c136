/* Stand-in for Stratego's get-pid: gives the process id of this context (the JVM's pid at the top, the child's own id in a fork child). */
package org.strategoxt.stratego_lib;

import java.util.Map;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_pid_0_0 extends Strategy
{
    public static final get_pid_0_0 instance = new get_pid_0_0();

    /** The context table that holds this context's pid under the key "pid". */
    static final String TABLE = "stratego_lib:process";

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        return context.getFactory().makeInt(pid(context));
    }

    static int pid(Context context)
    {
        Map<IStrategoTerm, IStrategoTerm> table = context.getTable(TABLE);
        IStrategoTerm key = context.getFactory().makeString("pid");
        IStrategoTerm pid = table.get(key);
        if (pid == null)
        {
            pid = context.getFactory().makeInt(jvmPid());
            table.put(key, pid);
        }
        return ((IStrategoInt) pid).intValue();
    }

    static void setPid(Context context, int pid)
    {
        context.getTable(TABLE).put(context.getFactory().makeString("pid"), context.getFactory().makeInt(pid));
    }

    static int jvmPid()
    {
        return (int) ProcessHandle.current().pid();
    }
}
