/* Stand-in for the WebDSL compiler's front end (parser and import of modules), for the data-model part of an application. */
package org.webdsl.webdsl_front;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * parse-webdsl-app: the name of an application's main file (NAME.app) to its AST
 * Application(name, [Section(name, [definition])]), the sections of the modules it imports (paths relative to the
 * main file's directory, ".app" added) appended. Definitions kept: Entity(name, super, props, []),
 * EntityNoSuper(name, props, []), SessionEntity(name, props, []); a property is Property(name, kind, sort, annos)
 * or PropertyNoAnno(name, kind, sort) with kind Simple() (::), Ref() (->) or Comp() (<>) and sort SimpleSort(x) or
 * GenericSort(x, [SimpleSort(y)]); annotations IdAnno(), NotNullAnno(), NotEmptyAnno(), InverseAnno(entity, prop),
 * InverseSlaveAnno(entity, prop), LengthAnno(n), SimpleAnno(word). Everything else (pages, functions, access
 * control, derived properties, validation, other annotations) is skipped by matching brackets. A missing file, a
 * syntax error or, as the compiler's type checker finds, a property or super type of an unknown type fails with a
 * message on stderr.
 */
public class parse_webdsl_app_0_0 extends Strategy
{
    public static final parse_webdsl_app_0_0 instance = new parse_webdsl_app_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current.getTermType() != IStrategoTerm.STRING)
            return null;
        File main = context.getIOAgent().resolve(((IStrategoString) current).stringValue());
        try
        {
            return new Parser(context.getFactory(), main.getParentFile(), new HashSet<String>()).file(main);
        }
        catch (SyntaxError e)
        {
            System.err.println("webdsl front: " + e.getMessage());
            return null;
        }
    }

    static class SyntaxError extends Exception
    {
        SyntaxError(String message)
        {
            super(message);
        }
    }

    static class Token
    {
        final char kind; // i(dentifier), s(tring), n(umber), p(unctuation)
        final String text;
        final int line;

        Token(char kind, String text, int line)
        {
            this.kind = kind;
            this.text = text;
            this.line = line;
        }
    }

    static class Parser
    {
        private final ITermFactory f;
        private final File srcDir;
        private final Set<String> seen;
        private List<Token> toks;
        private int pos;
        private String name;

        Parser(ITermFactory f, File srcDir, Set<String> seen)
        {
            this.f = f;
            this.srcDir = srcDir;
            this.seen = seen;
        }

        /** Application(name, sections) or, for an imported module, Module(name, sections); imports merged. */
        IStrategoTerm file(File file) throws SyntaxError
        {
            String text;
            try
            {
                seen.add(file.getCanonicalPath());
                text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            }
            catch (IOException e)
            {
                throw new SyntaxError(file + ": no such file");
            }
            name = file.toString();
            toks = tokenize(text);
            pos = 0;
            boolean app = is("application");
            if (!app && !is("module"))
                throw error("expected 'application' or 'module'");
            pos++;
            String title = path();
            List<IStrategoTerm> sections = new ArrayList<IStrategoTerm>();
            List<String> imports = new ArrayList<String>();
            String section = null;
            List<IStrategoTerm> defs = new ArrayList<IStrategoTerm>();
            while (pos < toks.size())
            {
                if (is("section"))
                {
                    if (section != null || !defs.isEmpty())
                        sections.add(section(section, defs));
                    int line = toks.get(pos++).line;
                    StringBuilder b = new StringBuilder();
                    while (pos < toks.size() && toks.get(pos).line == line)
                        b.append(b.length() == 0 ? "" : " ").append(toks.get(pos++).text);
                    section = b.toString();
                    defs = new ArrayList<IStrategoTerm>();
                }
                else if (is("imports"))
                {
                    pos++;
                    imports.add(path());
                }
                else if (is("entity") && peek(1, 'i') && (peek(2, "{") || peek(2, ":")))
                    defs.add(entity(false));
                else if (is("session") && peek(1, 'i') && peek(2, "{"))
                    defs.add(entity(true));
                else if (is("}"))
                    throw error("'}' without '{'");
                else
                    skipItem(false);
            }
            if (section != null || !defs.isEmpty())
                sections.add(section(section, defs));
            for (String imp : imports)
            {
                File module = new File(srcDir, imp + ".app");
                try
                {
                    if (seen.contains(module.getCanonicalPath()))
                        continue;
                }
                catch (IOException e)
                {
                    throw new SyntaxError(module + ": " + e.getMessage());
                }
                IStrategoTerm m = new Parser(f, srcDir, seen).file(module);
                for (int i = 0; i < m.getSubterm(1).getSubtermCount(); i++)
                    sections.add(m.getSubterm(1).getSubterm(i));
            }
            IStrategoTerm list = f.makeList(sections.toArray(new IStrategoTerm[0]));
            // Failing the parse on an unknown super type or property type is this stub's own step.
            // WebDSL's front end parses such an application and leaves the error to its type
            // checker.
            if (app)
                check(file, sections);
            return app ? appl("Application", f.makeString(title), list) : appl("Module", f.makeString(title), list);
        }

        /** As the compiler's type checker: a super type is an entity, a :: property has a value type, a -> or <> one an entity (Set, List). */
        private void check(File file, List<IStrategoTerm> sections) throws SyntaxError
        {
            Set<String> entities = new HashSet<String>();
            List<IStrategoTerm> defs = new ArrayList<IStrategoTerm>();
            for (IStrategoTerm section : sections)
                for (int i = 0; i < section.getSubterm(1).getSubtermCount(); i++)
                {
                    IStrategoTerm def = section.getSubterm(1).getSubterm(i);
                    defs.add(def);
                    if (!cons(def).equals("SessionEntity"))
                        entities.add(string(def.getSubterm(0)));
                }
            for (IStrategoTerm def : defs)
            {
                String entity = string(def.getSubterm(0));
                if (cons(def).equals("Entity") && !entities.contains(string(def.getSubterm(1))))
                    throw new SyntaxError(file + ": super type " + string(def.getSubterm(1)) + " of entity " + entity + " is not an entity");
                IStrategoTerm props = def.getSubterm(def.getSubtermCount() - 2);
                for (int i = 0; i < props.getSubtermCount(); i++)
                {
                    IStrategoTerm prop = props.getSubterm(i), sort = prop.getSubterm(2);
                    boolean simple = cons(prop.getSubterm(1)).equals("Simple");
                    String type = string(sort.getSubterm(0));
                    boolean ok = simple ? cons(sort).equals("SimpleSort") && VALUE_TYPES.contains(type)
                                        : cons(sort).equals("SimpleSort") ? entities.contains(type)
                                        : (type.equals("Set") || type.equals("List")) && sort.getSubterm(1).getSubtermCount() == 1
                                          && cons(sort.getSubterm(1).getSubterm(0)).equals("SimpleSort")
                                          && entities.contains(string(sort.getSubterm(1).getSubterm(0).getSubterm(0)));
                    if (!ok)
                        throw new SyntaxError(file + ": property " + entity + "." + string(prop.getSubterm(0)) + " has type " + text(sort)
                                              + ", which is not " + (simple ? "a value type" : "an entity, a Set or a List of an entity"));
                }
            }
        }

        private static final Set<String> VALUE_TYPES = new HashSet<String>(java.util.Arrays.asList("String", "Int", "Long", "Float", "Double",
            "Bool", "Date", "DateTime", "Time", "Text", "WikiText", "Secret", "Email", "URL", "Patch", "Image", "File", "UUID"));

        private static String cons(IStrategoTerm t)
        {
            return t.getTermType() == IStrategoTerm.APPL ? ((org.spoofax.interpreter.terms.IStrategoAppl) t).getConstructor().getName() : "";
        }

        private static String text(IStrategoTerm sort)
        {
            return cons(sort).equals("SimpleSort") ? string(sort.getSubterm(0)) : string(sort.getSubterm(0)) + "<" + text(sort.getSubterm(1).getSubterm(0)) + ">";
        }

        private static String string(IStrategoTerm t)
        {
            return ((IStrategoString) t).stringValue();
        }

        private IStrategoTerm section(String title, List<IStrategoTerm> defs)
        {
            return appl("Section", f.makeString(title == null ? "" : title), f.makeList(defs.toArray(new IStrategoTerm[0])));
        }

        /** entity X [: Super] { ... } or session x { ... } */
        private IStrategoTerm entity(boolean session) throws SyntaxError
        {
            pos++;
            String entity = toks.get(pos++).text;
            String sup = null;
            if (is(":"))
            {
                pos++;
                sup = expect('i', "the name of the super entity").text;
            }
            expect("{");
            List<IStrategoTerm> props = new ArrayList<IStrategoTerm>();
            while (!is("}"))
            {
                if (pos >= toks.size())
                    throw error("'}' expected at the end of " + entity);
                if (propertyStart())
                {
                    IStrategoTerm p = property();
                    if (p != null)
                        props.add(p);
                }
                else
                    skipItem(true);
            }
            pos++;
            IStrategoTerm ps = f.makeList(props.toArray(new IStrategoTerm[0]));
            IStrategoTerm none = f.makeList();
            if (session)
                return appl("SessionEntity", f.makeString(entity), ps, none);
            if (sup == null)
                return appl("EntityNoSuper", f.makeString(entity), ps, none);
            return appl("Entity", f.makeString(entity), f.makeString(sup), ps, none);
        }

        private boolean propertyStart()
        {
            return peek(0, 'i') && (peek(1, "::") || peek(1, "->") || peek(1, "<>"));
        }

        /** name :: Sort (annos), name -> Sort, name <> Sort; a derived property (:= expression) gives null. */
        private IStrategoTerm property() throws SyntaxError
        {
            String prop = toks.get(pos++).text;
            String k = toks.get(pos++).text;
            IStrategoTerm kind = appl(k.equals("::") ? "Simple" : k.equals("->") ? "Ref" : "Comp");
            IStrategoTerm sort = sort();
            List<IStrategoTerm> annos = null;
            if (is("("))
            {
                annos = new ArrayList<IStrategoTerm>();
                pos++;
                while (!is(")"))
                {
                    int start = pos, depth = 0;
                    while (pos < toks.size() && !(depth == 0 && (is(",") || is(")"))))
                    {
                        depth += is("(") ? 1 : is(")") ? -1 : 0;
                        pos++;
                    }
                    if (pos >= toks.size())
                        throw error("')' expected after the annotations of " + prop);
                    IStrategoTerm a = anno(toks.subList(start, pos));
                    if (a != null)
                        annos.add(a);
                    if (is(","))
                        pos++;
                }
                pos++;
            }
            // This stub skips a derived property and drops it from the entity, where WebDSL's
            // parser gives it as a DerivedProperty term.
            if (is(":="))
            {
                int line = toks.get(pos++).line, depth = 0;
                while (pos < toks.size() && !(depth == 0 && (is("}") || toks.get(pos).line > line && propertyStart())))
                {
                    depth += is("(") || is("{") || is("[") ? 1 : is(")") || is("}") || is("]") ? -1 : 0;
                    line = toks.get(pos++).line;
                }
                return null;
            }
            IStrategoTerm n = f.makeString(prop);
            if (annos == null)
                return appl("PropertyNoAnno", n, kind, sort);
            return appl("Property", n, kind, sort, f.makeList(annos.toArray(new IStrategoTerm[0])));
        }

        private IStrategoTerm sort() throws SyntaxError
        {
            String s = expect('i', "a type").text;
            if (!is("<"))
                return appl("SimpleSort", f.makeString(s));
            pos++;
            IStrategoTerm inner = sort();
            expect(">");
            return appl("GenericSort", f.makeString(s), f.makeList(inner));
        }

        private IStrategoTerm anno(List<Token> a)
        {
            String words = "";
            for (Token t : a)
                words += (words.isEmpty() ? "" : " ") + t.text;
            if (words.equals("id"))
                return appl("IdAnno");
            if (words.equals("not null"))
                return appl("NotNullAnno");
            if (words.equals("not empty"))
                return appl("NotEmptyAnno");
            if (a.size() == 5 && (words.startsWith("inverse = ") || words.startsWith("inverseSlave = ")) && a.get(3).text.equals("."))
                return appl(a.get(0).text.equals("inverse") ? "InverseAnno" : "InverseSlaveAnno", f.makeString(a.get(2).text), f.makeString(a.get(4).text));
            if (a.size() == 3 && words.startsWith("length = ") && a.get(2).kind == 'n')
                return appl("LengthAnno", f.makeInt(Integer.parseInt(a.get(2).text)));
            if (a.size() == 1 && a.get(0).kind == 'i')
                return appl("SimpleAnno", f.makeString(words));
            // Any annotation not matched above, such as one with arguments, is dropped in this
            // stub. WebDSL's parser keeps every annotation as a term in the property's list.
            return null;
        }

        /** Skips a definition or entity member up to and including its { block }, or up to the next item. */
        private void skipItem(boolean inEntity) throws SyntaxError
        {
            // Any tokens are skipped up to the next item, so a malformed page, function or
            // access-control rule passes in this stub. WebDSL's parser covers the whole language
            // and reports such text as a syntax error.
            int depth = 0;
            if (is("{"))
            {
                skipBlock();
                return;
            }
            pos++;
            while (pos < toks.size())
            {
                Token t = toks.get(pos);
                boolean lineStart = toks.get(pos - 1).line < t.line;
                if (depth == 0 && t.text.equals("{"))
                {
                    skipBlock();
                    return;
                }
                if (depth == 0 && (inEntity ? is("}") || lineStart && propertyStart()
                                            : is("}") || lineStart && (is("entity") || is("session") || is("section") || is("imports"))))
                    return;
                depth += is("(") || is("[") ? 1 : is(")") || is("]") ? -1 : 0;
                pos++;
            }
        }

        private void skipBlock() throws SyntaxError
        {
            int open = toks.get(pos).line, depth = 0;
            do
            {
                if (pos >= toks.size())
                    throw new SyntaxError(name + ":" + open + ": '{' without '}'");
                depth += is("{") ? 1 : is("}") ? -1 : 0;
                pos++;
            }
            while (depth > 0);
        }

        private String path() throws SyntaxError
        {
            StringBuilder b = new StringBuilder(expect('i', "a name").text);
            while ((is("/") || is("-") || is(".")) && peek(1, 'i'))
                b.append(toks.get(pos++).text).append(toks.get(pos++).text);
            return b.toString();
        }

        private Token expect(String text) throws SyntaxError
        {
            if (!is(text))
                throw error("'" + text + "' expected");
            return toks.get(pos++);
        }

        private Token expect(char kind, String what) throws SyntaxError
        {
            if (!peek(0, kind))
                throw error(what + " expected");
            return toks.get(pos++);
        }

        private boolean is(String text)
        {
            return peek(0, text);
        }

        private boolean peek(int ahead, String text)
        {
            return pos + ahead < toks.size() && toks.get(pos + ahead).kind != 's' && toks.get(pos + ahead).text.equals(text);
        }

        private boolean peek(int ahead, char kind)
        {
            return pos + ahead < toks.size() && toks.get(pos + ahead).kind == kind;
        }

        private SyntaxError error(String message)
        {
            if (pos >= toks.size())
                return new SyntaxError(name + ": end of file: " + message);
            Token t = toks.get(pos);
            return new SyntaxError(name + ":" + t.line + ": " + message + " at '" + t.text + "'");
        }

        private IStrategoTerm appl(String cons, IStrategoTerm... kids)
        {
            return f.makeAppl(f.makeConstructor(cons, kids.length), kids);
        }

        private List<Token> tokenize(String s) throws SyntaxError
        {
            List<Token> out = new ArrayList<Token>();
            int i = 0, line = 1, n = s.length();
            while (i < n)
            {
                char c = s.charAt(i);
                int start = i;
                if (c == '\n')
                {
                    line++;
                    i++;
                }
                else if (Character.isWhitespace(c))
                    i++;
                else if (s.startsWith("//", i))
                    while (i < n && s.charAt(i) != '\n')
                        i++;
                else if (s.startsWith("/*", i))
                {
                    int end = s.indexOf("*/", i + 2);
                    if (end < 0)
                        throw new SyntaxError(name + ":" + line + ": comment without end");
                    for (; i < end + 2; i++)
                        line += s.charAt(i) == '\n' ? 1 : 0;
                }
                else if (c == '"')
                {
                    int first = line;
                    for (i++; i < n && s.charAt(i) != '"'; i++)
                    {
                        line += s.charAt(i) == '\n' ? 1 : 0;
                        i += s.charAt(i) == '\\' ? 1 : 0;
                    }
                    if (i >= n)
                        throw new SyntaxError(name + ":" + first + ": string without end");
                    out.add(new Token('s', s.substring(start + 1, i++), first));
                }
                else if (Character.isLetter(c) || c == '_')
                {
                    while (i < n && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_'))
                        i++;
                    out.add(new Token('i', s.substring(start, i), line));
                }
                else if (Character.isDigit(c))
                {
                    while (i < n && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.' && i + 1 < n && Character.isDigit(s.charAt(i + 1))))
                        i++;
                    out.add(new Token('n', s.substring(start, i), line));
                }
                else
                {
                    String two = i + 1 < n ? s.substring(i, i + 2) : "";
                    boolean pair = two.equals("::") || two.equals("->") || two.equals("<>") || two.equals(":=");
                    i += pair ? 2 : 1;
                    out.add(new Token('p', s.substring(start, i), line));
                }
            }
            return out;
        }
    }
}
