/* Stand-in for the Spoofax/Eclipse IDE as the editor's builders see it: calls a builder by name and writes the file it returns. */
package ide;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.util.HashMap;
import java.util.Map;

import org.spoofax.interpreter.core.IContext;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.StrategoExit;
import org.strategoxt.lang.Strategy;

/**
 * {@code java -cp 'target/classes:target/lib/*' ide.IdeHost BUILDER PATH PROJECT [AST-FILE]}: like the IDE, creates the
 * context, registers the editor's strategies (editor_2.registerInterop), applies the builder named BUILDER (e.g.
 * editor_wdl2schema_0_0) to (ast, [], ast, PATH, PROJECT) (PATH relative to PROJECT, PROJECT made absolute, ast read
 * from the ATerm file AST-FILE or None()) and writes the (file, text) it gives: file relative to PROJECT, a string
 * written as it is, any other term as ATerm text. A builder that fails gives exit code 1. Like the IDE, it runs the
 * builder with the edited file's directory as working directory (relative file names such as application.ini resolve against it).
 */
public class IdeHost
{
    public static void main(String[] args)
    {
        if (args.length < 3 || args.length > 4)
        {
            System.err.println("usage: ide.IdeHost BUILDER PATH PROJECT [AST-FILE]");
            System.exit(2);
        }
        int code = 1;
        try
        {
            IStrategoTerm ast = args.length == 4 ? readTerm(args[3]) : null;
            code = build(args[0], args[1], args[2], ast) == null ? 1 : 0;
            if (code != 0)
                System.err.println("ide: builder " + args[0] + " failed on " + args[1]);
        }
        catch (StrategoExit e)
        {
            code = e.getValue();
            System.err.println("ide: builder " + args[0] + " exited with " + code);
        }
        catch (NoSuchFileException e)
        {
            System.err.println("ide: no such file: " + e.getFile());
        }
        catch (IllegalArgumentException e)
        {
            System.err.println("ide: " + e.getMessage());
        }
        catch (IOException | RuntimeException e)
        {
            System.err.println("ide: " + args[0] + ": " + e);
        }
        System.exit(code);
    }

    /** The builder's result (null when it fails); a (file, text) result is written, as the IDE does. */
    public static IStrategoTerm build(String builder, String path, String project, IStrategoTerm ast) throws IOException
    {
        File projectDir = new File(project).getAbsoluteFile();
        Context context = new Context();
        // like the IDE, relative file names are read from the directory of the edited file
        context.getIOAgent().setWorkingDir(new File(projectDir, path).getParent());
        editor.editor_2.init(context);
        final Map<String, Strategy> strategies = new HashMap<String, Strategy>();
        IContext icontext = new IContext()
        {
            public void registerStrategy(String name, Strategy strategy)
            {
                strategies.put(name, strategy);
            }

            public Strategy lookupStrategy(String name)
            {
                return strategies.get(name);
            }
        };
        editor.editor_2.registerInterop(icontext, context);
        Strategy strategy = icontext.lookupStrategy(builder);
        if (strategy == null)
            throw new IllegalArgumentException("no builder named " + builder + "; the editor has " + strategies.keySet());
        ITermFactory f = context.getFactory();
        IStrategoTerm node = ast != null ? ast : f.makeAppl(f.makeConstructor("None", 0));
        IStrategoTerm input = f.makeTuple(node, f.makeList(), node, f.makeString(path), f.makeString(projectDir.getPath()));
        IStrategoTerm result;
        try
        {
            result = strategy.invoke(context, input);
        }
        finally
        {
            context.getIOAgent().closeAllFiles();
        }
        if (result != null && result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2
            && result.getSubterm(0).getTermType() == IStrategoTerm.STRING)
        {
            File file = new File(((IStrategoString) result.getSubterm(0)).stringValue());
            if (!file.isAbsolute())
                file = new File(projectDir, file.getPath());
            IStrategoTerm contents = result.getSubterm(1);
            String text = contents.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) contents).stringValue() : contents.toString();
            if (file.getParentFile() != null)
                file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            System.out.println("ide: wrote " + file.toPath().normalize());
        }
        else if (result != null)
            System.out.println("ide: " + builder + " gave " + result + ", no file to write");
        return result;
    }

    /** The term in an ATerm text file. */
    public static IStrategoTerm readTerm(String file) throws IOException
    {
        return new Context().getFactory().parseFromString(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8).trim());
    }
}
