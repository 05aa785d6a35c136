/* Stand-in for Stratego's log(|severity, msg, term): prints "[ program | severity ] msg term" on stderr and gives the current term. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class log_0_3 extends Strategy
{
    public static final log_0_3 instance = new log_0_3();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm severity, IStrategoTerm msg, IStrategoTerm term)
    {
        String level = severity.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) severity).getConstructor().getName() : text(severity);
        System.err.println("[ " + program(context) + " | " + level.toLowerCase() + " ] " + text(msg) + " " + term);
        System.err.flush();
        return current;
    }

    /** A string's own text, any other term's ATerm text. */
    static String text(IStrategoTerm term)
    {
        return term.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) term).stringValue() : term.toString();
    }

    /**
     * The program name for report lines: the name that io-wrap/output-wrap took from the command line
     * (context table "stratego_lib", key "program"), else the outermost strategy frame without its _m_n suffix.
     */
    static String program(Context context)
    {
        IStrategoTerm name = context.getTable("stratego_lib").get(context.getFactory().makeString("program"));
        if (name != null)
            return text(name);
        IStrategoTerm frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", context.getFactory().makeTuple(), Term.NO_STRATEGIES, Term.NO_TERMS);
        String outer = null;
        if (frames != null && frames.getTermType() == IStrategoTerm.LIST)
            for (IStrategoList l = (IStrategoList) frames; !l.isEmpty(); l = l.tail())
                outer = text(l.head());
        return outer == null ? "stratego" : outer.replaceFirst("_\\d+_\\d+$", "");
    }

    /** Prints the frame names of a trace (a list of strings, innermost first), one per line after a tab. */
    static void printTrace(IStrategoTerm trace)
    {
        if (trace == null || trace.getTermType() != IStrategoTerm.LIST)
            return;
        for (IStrategoList l = (IStrategoList) trace; !l.isEmpty(); l = l.tail())
            System.err.println("\t" + text(l.head()));
    }
}
