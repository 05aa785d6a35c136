/*
 * Stand-in for the Stratego/XT runtime's context: the term factory, the stack of strategy frames (for failure
 * traces), the four primitives the generated code invokes, the command-line entry, the IO agent, and the
 * tables (dynamic rules, configuration, hashtables) that the library strategies keep per run.
 */
package org.strategoxt.lang;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;

public class Context
{
    private final TermFactory factory;
    private final IOAgent ioAgent;
    private final ArrayList<String> stack = new ArrayList<String>();
    private final Set<String> components = new LinkedHashSet<String>();
    private final Map<String, Map<IStrategoTerm, IStrategoTerm>> tables = new HashMap<String, Map<IStrategoTerm, IStrategoTerm>>();
    private List<String> failureTrace;
    private boolean failing;
    private boolean standAlone;

    public Context()
    {
        this(new TermFactory(), new IOAgent());
    }

    private Context(TermFactory factory, IOAgent ioAgent)
    {
        this.factory = factory;
        this.ioAgent = ioAgent;
    }

    public ITermFactory getFactory()
    {
        return factory;
    }

    public IOAgent getIOAgent()
    {
        return ioAgent;
    }

    public void setStandAlone(boolean standAlone)
    {
        this.standAlone = standAlone;
    }

    public boolean isStandAlone()
    {
        return standAlone;
    }

    public void registerComponent(String name)
    {
        components.add(name);
    }

    /** A named table of this run (dynamic rules, configuration, hashtables), made on first use. */
    public Map<IStrategoTerm, IStrategoTerm> getTable(String name)
    {
        return tables.computeIfAbsent(name, k -> new HashMap<IStrategoTerm, IStrategoTerm>());
    }

    /** A copy of this context for a forked child: same factory and files, its own copy of the tables. */
    public Context fork()
    {
        Context child = new Context(factory, ioAgent);
        child.stack.addAll(stack);
        child.components.addAll(components);
        child.standAlone = standAlone;
        for (Map.Entry<String, Map<IStrategoTerm, IStrategoTerm>> e : tables.entrySet())
            child.tables.put(e.getKey(), new HashMap<IStrategoTerm, IStrategoTerm>(e.getValue()));
        return child;
    }

    public void push(String name)
    {
        stack.add(name);
        failing = false;
    }

    public void popOnSuccess()
    {
        stack.remove(stack.size() - 1);
    }

    public void popOnFailure()
    {
        if (!failing)
        {
            failureTrace = new ArrayList<String>(stack);
            failing = true;
        }
        stack.remove(stack.size() - 1);
    }

    public void printStackTrace()
    {
        List<String> trace = failureTrace != null ? failureTrace : stack;
        for (int i = trace.size() - 1; i >= 0; i--)
            System.err.println("\t" + trace.get(i));
    }

    public IStrategoTerm invokeStrategyCLI(Strategy strategy, String name, String... args)
    {
        IStrategoTerm[] argv = new IStrategoTerm[args.length + 1];
        argv[0] = factory.makeString(name);
        for (int i = 0; i < args.length; i++)
            argv[i + 1] = factory.makeString(args[i]);
        return strategy.invoke(this, factory.makeList(argv));
    }

    public IStrategoTerm invokePrimitive(String name, IStrategoTerm current, Strategy[] sargs, IStrategoTerm[] targs)
    {
        switch (name)
        {
            case "SSL_stacktrace_get_all_frame_names":
            {
                IStrategoList frames = factory.makeList();
                for (String frame : stack)
                    frames = factory.makeListCons(factory.makeString(frame), frames);
                return frames;
            }
            case "SSL_get_constructor":
                return constructorOf(targs[0]);
            case "SSL_get_arguments":
                return argumentsOf(targs[0]);
            case "SSL_mkterm":
                return makeTerm(targs[0], targs[1]);
            // Only four primitives are handled in this stub; any other name throws
            // UnsupportedOperationException, whereas the Stratego/XT runtime finds and runs the
            // primitives of its registered libraries by name.
            default:
                throw new UnsupportedOperationException("primitive " + name);
        }
    }

    private IStrategoTerm constructorOf(IStrategoTerm t)
    {
        switch (t.getTermType())
        {
            case IStrategoTerm.APPL:
                return factory.makeString(((IStrategoAppl) t).getConstructor().getName());
            case IStrategoTerm.TUPLE:
                return factory.makeString("");
            case IStrategoTerm.LIST:
                return factory.makeList();
            case IStrategoTerm.STRING:
                return factory.makeString("\"" + ((IStrategoString) t).stringValue() + "\"");
            default:
                return t;
        }
    }

    private IStrategoTerm argumentsOf(IStrategoTerm t)
    {
        if (t.getTermType() == IStrategoTerm.LIST)
            return t;
        IStrategoTerm[] kids = new IStrategoTerm[t.getSubtermCount()];
        for (int i = 0; i < kids.length; i++)
            kids[i] = t.getSubterm(i);
        return factory.makeList(kids);
    }

    private IStrategoTerm makeTerm(IStrategoTerm constructor, IStrategoTerm args)
    {
        if (args.getTermType() != IStrategoTerm.LIST)
            return null;
        IStrategoTerm[] kids = new IStrategoTerm[args.getSubtermCount()];
        int i = 0;
        for (IStrategoList l = (IStrategoList) args; !l.isEmpty(); l = l.tail())
            kids[i++] = l.head();
        switch (constructor.getTermType())
        {
            case IStrategoTerm.STRING:
            {
                String c = ((IStrategoString) constructor).stringValue();
                if (kids.length == 0 && c.length() >= 2 && c.startsWith("\"") && c.endsWith("\""))
                    return factory.makeString(c.substring(1, c.length() - 1));
                return c.isEmpty() ? factory.makeTuple(kids) : factory.makeAppl(factory.makeConstructor(c, kids.length), kids);
            }
            case IStrategoTerm.LIST:
                return args;
            case IStrategoTerm.INT:
            case IStrategoTerm.REAL:
                return kids.length == 0 ? constructor : null;
            default:
                return null;
        }
    }
}
