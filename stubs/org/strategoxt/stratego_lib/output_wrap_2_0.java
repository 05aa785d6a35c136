/* Stand-in for Stratego's output-wrap(opts, s): handles the command line [progName, args...] (-o, -h and the program's options through opts), applies s and writes its result. */
package org.strategoxt.stratego_lib;

import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/**
 * Handles the command line [progName, arg1, ...], applies s to it
 * and writes the result; io_wrap_1_0 shares this code.
 *
 * It only acts when the current term is a list of strings (the command line); on any other term it fails at
 * once without reading anything. The arguments are read from left to right:
 *   -o f              write the result to file f instead of stdout;
 *   -i f              (io-wrap only) read the input ATerm from file f instead of stdin;
 *   -h, --help, -?    print the usage on stdout and end with exit code 0 (throws StrategoExit(0));
 *   anything else     is given to the program's options strategy opts (see below); when opts fails, or an
 *                     option lacks its value, the usage goes to stderr and it ends with StrategoExit(1).
 * Then s is applied to the current term (output-wrap) or to the input term (io-wrap). If s fails, the wrapper
 * fails. Otherwise the result (a string raw, any other term as ATerm text, plus a newline) is written to the
 * -o file or stdout, and it ends with StrategoExit(0).
 *
 * Protocol of the program's options strategy opts:
 *   <opts> [opt, value | rest]   handles the option at the head of the remaining arguments (typically
 *                                <set-config> (opt, value), i.e. set_config_0_0 on the tuple (opt, value))
 *                                and gives the arguments after those it used (rest for an option with a value,
 *                                [value | rest] for a flag); it fails when it does not know opt (or its value
 *                                is missing). It must use at least the option itself.
 *   <opts> ()                    (the empty tuple) gives the list of its usage lines (strings), such as
 *                                "-p f             Previous ast version"; they are printed indented under
 *                                "Options:". When this fails, the usage shows only the wrapper's options.
 * The program reads its settings back with get_config_0_0 (e.g. <get-config> "-p"). The program name is kept
 * in context table "stratego_lib" under "program" (log lines show it).
 */
public class output_wrap_2_0 extends Strategy
{
    public static final output_wrap_2_0 instance = new output_wrap_2_0();

    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy opts, Strategy s)
    {
        return wrap(context, current, opts, s, false);
    }

    /** The wrapper; opts is null for io-wrap, which also takes -i and applies s to the input term. */
    static IStrategoTerm wrap(Context context, IStrategoTerm current, Strategy opts, Strategy s, boolean input)
    {
        if (!isCommandLine(current))
            return null;
        ITermFactory factory = context.getFactory();
        IStrategoList argv = (IStrategoList) current;
        String program = string(argv.head());
        context.getTable("stratego_lib").put(factory.makeString("program"), argv.head());
        String outFile = null;
        String inFile = null;
        IStrategoList args = argv.tail();
        while (!args.isEmpty())
        {
            String arg = string(args.head());
            if (arg.equals("-h") || arg.equals("--help") || arg.equals("-?"))
            {
                usage(context, System.out, program, opts, input);
                throw new StrategoExit(0);
            }
            if ((arg.equals("-o") || input && arg.equals("-i")) && !args.tail().isEmpty())
            {
                if (arg.equals("-o"))
                    outFile = string(args.tail().head());
                else
                    inFile = string(args.tail().head());
                args = args.tail().tail();
                continue;
            }
            IStrategoTerm rest = opts == null || arg.equals("-o") || input && arg.equals("-i") ? null : opts.invoke(context, args);
            if (rest == null || rest.getTermType() != IStrategoTerm.LIST || ((IStrategoList) rest).size() >= args.size())
            {
                System.err.println(program + ": unknown option or missing value: " + arg);
                usage(context, System.err, program, opts, input);
                throw new StrategoExit(1);
            }
            args = (IStrategoList) rest;
        }
        IStrategoTerm term = current;
        if (input)
        {
            try
            {
                byte[] bytes = inFile == null ? System.in.readAllBytes() : Files.readAllBytes(Paths.get(inFile));
                term = factory.parseFromString(new String(bytes, StandardCharsets.UTF_8).trim());
            }
            catch (IOException | RuntimeException e)
            {
                System.err.println(program + ": cannot read an ATerm from " + (inFile == null ? "stdin" : inFile) + ": " + e.getMessage());
                throw new StrategoExit(1);
            }
        }
        IStrategoTerm result = s.invoke(context, term);
        if (result == null)
            return null;
        String text = log_0_3.text(result) + "\n";
        if (outFile == null)
        {
            System.out.print(text);
            System.out.flush();
        }
        else
        {
            try
            {
                Files.write(Paths.get(outFile), text.getBytes(StandardCharsets.UTF_8));
            }
            catch (IOException e)
            {
                System.err.println(program + ": cannot write " + outFile + ": " + e.getMessage());
                throw new StrategoExit(1);
            }
        }
        throw new StrategoExit(0);
    }

    private static boolean isCommandLine(IStrategoTerm t)
    {
        if (t.getTermType() != IStrategoTerm.LIST || ((IStrategoList) t).isEmpty())
            return false;
        for (IStrategoList l = (IStrategoList) t; !l.isEmpty(); l = l.tail())
            if (l.head().getTermType() != IStrategoTerm.STRING)
                return false;
        return true;
    }

    private static String string(IStrategoTerm t)
    {
        return ((IStrategoString) t).stringValue();
    }

    private static void usage(Context context, PrintStream out, String program, Strategy opts, boolean input)
    {
        out.println("Usage: " + program + " [options]");
        out.println();
        out.println("Options:");
        IStrategoTerm lines = opts == null ? null : opts.invoke(context, context.getFactory().makeTuple());
        if (lines != null && lines.getTermType() == IStrategoTerm.LIST)
            for (IStrategoList l = (IStrategoList) lines; !l.isEmpty(); l = l.tail())
                out.println("   " + log_0_3.text(l.head()));
        if (input)
            out.println("   -i f             Read the input ATerm from f (default: stdin)");
        out.println("   -o f             Write the output to f (default: stdout)");
        out.println("   -h | --help | -? Display usage information");
        out.flush();
    }
}
