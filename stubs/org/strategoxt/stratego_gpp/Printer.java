/* Stand-in for the GPP pretty-printer: turns a term into a box by the entries of the pp tables (see ast2abox_0_1). */
package org.strategoxt.stratego_gpp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

final class Printer
{
    final ITermFactory f;
    final List<IStrategoTerm> entries;
    final IStrategoTerm hs0;

    Printer(ITermFactory f, List<IStrategoTerm> entries)
    {
        this.f = f;
        this.entries = entries;
        hs0 = f.makeList(option("HS", "0"));
    }

    IStrategoTerm option(String kind, String value)
    {
        return f.makeAppl(f.makeConstructor("SOpt", 2), f.makeAppl(f.makeConstructor(kind, 0)), f.makeString(value));
    }

    IStrategoTerm s(String text)
    {
        return f.makeAppl(f.makeConstructor("S", 1), f.makeString(text));
    }

    IStrategoTerm composite(String kind, IStrategoTerm options, List<IStrategoTerm> parts)
    {
        return f.makeAppl(f.makeConstructor(kind, 2), options, f.makeList(parts.toArray(new IStrategoTerm[0])));
    }

    // the box of a term; quote: strings in the ATerm-like fallback are quoted
    IStrategoTerm box(IStrategoTerm t, boolean quote)
    {
        switch (t.getTermType())
        {
            case IStrategoTerm.STRING:
                String text = ((IStrategoString) t).stringValue();
                // Only backslashes and double quotes are escaped here, so a newline or tab inside
                // a quoted string prints as itself, whereas the ATerm text form writes them as \n
                // and \t.
                return s(quote ? '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"' : text);
            case IStrategoTerm.INT:
                return s(Integer.toString(((IStrategoInt) t).intValue()));
            case IStrategoTerm.REAL:
                return s(Double.toString(((IStrategoReal) t).realValue()));
            case IStrategoTerm.LIST:
                return sequence("[", t, "]", quote);
            case IStrategoTerm.TUPLE:
                return sequence("(", t, ")", quote);
            case IStrategoTerm.APPL:
                Map<String, IStrategoTerm> env = new HashMap<String, IStrategoTerm>();
                for (IStrategoTerm entry : entries)
                {
                    IStrategoTerm key = entry.getSubterm(0);
                    env.clear();
                    if (ast2abox_0_1.isAppl(key, "Path1", 1) ? ast2abox_0_1.string(key.getSubterm(0)).equals(ast2abox_0_1.name(t))
                        : ast2abox_0_1.isAppl(key, "Match", 1) && match(key.getSubterm(0), t, env))
                    {
                        List<IStrategoTerm> parts = parts(ast2abox_0_1.kids(entry.getSubterm(1)), t, env);
                        return parts.size() == 1 ? parts.get(0) : composite("H", f.makeList(), parts);
                    }
                }
                if (t.getSubtermCount() == 0)
                    return s(ast2abox_0_1.name(t) + "()");
                return f.makeAppl(f.makeConstructor("H", 2), hs0, f.makeList(s(ast2abox_0_1.name(t)), sequence("(", t, ")", true)));
            default:
                return s(t.toString());
        }
    }

    // open, the boxes of the parts of t with ", " between them, close
    IStrategoTerm sequence(String open, IStrategoTerm t, String close, boolean quote)
    {
        List<IStrategoTerm> items = new ArrayList<IStrategoTerm>();
        List<IStrategoTerm> ks = ast2abox_0_1.kids(t);
        for (int i = 0; i < ks.size(); i++)
            items.add(i + 1 < ks.size() ? composite("H", hs0, List.of(box(ks.get(i), quote), s(","))) : box(ks.get(i), quote));
        IStrategoTerm inner = composite("H", f.makeList(), items);
        return composite("H", hs0, List.of(s(open), inner, s(close)));
    }

    // the boxes that the entry boxes give for term t (an Iter gives several)
    List<IStrategoTerm> parts(List<IStrategoTerm> boxes, IStrategoTerm t, Map<String, IStrategoTerm> env)
    {
        List<IStrategoTerm> result = new ArrayList<IStrategoTerm>();
        for (IStrategoTerm b : boxes)
        {
            if (ast2abox_0_1.isAppl(b, "Iter", 2))
            {
                IStrategoTerm list = select(b.getSubterm(0), t, env);
                if (list == null)
                    continue;
                List<IStrategoTerm> elements = new ArrayList<IStrategoTerm>();
                for (IStrategoTerm e : list.getTermType() == IStrategoTerm.LIST || list.getTermType() == IStrategoTerm.TUPLE ? ast2abox_0_1.kids(list) : List.of(list))
                {
                    IStrategoTerm eb = box(e, false);
                    if (!isEmpty(eb))
                        elements.add(eb);
                }
                List<IStrategoTerm> separators = parts(ast2abox_0_1.kids(b.getSubterm(1)), t, env);
                for (int i = 0; i < elements.size(); i++)
                {
                    if (i + 1 == elements.size() || separators.isEmpty())
                        result.add(elements.get(i));
                    else
                    {
                        List<IStrategoTerm> withSep = new ArrayList<IStrategoTerm>();
                        withSep.add(elements.get(i));
                        withSep.addAll(separators);
                        result.add(composite("H", hs0, withSep));
                    }
                }
            }
            else
                result.add(instantiate(b, t, env));
        }
        return result;
    }

    IStrategoTerm instantiate(IStrategoTerm b, IStrategoTerm t, Map<String, IStrategoTerm> env)
    {
        String kind = ast2abox_0_1.name(b);
        if (kind == null)
            return b.getTermType() == IStrategoTerm.STRING ? b : s("");
        switch (kind)
        {
            case "S":
                return b;
            case "Arg":
            case "Var":
                IStrategoTerm selected = select(b, t, env);
                return selected == null ? s("") : box(selected, false);
            case "Opt":
                IStrategoTerm what = select(b.getSubterm(0), t, env);
                boolean empty = what == null
                    || (what.getTermType() == IStrategoTerm.LIST && ((IStrategoList) what).isEmpty())
                    || (what.getTermType() == IStrategoTerm.STRING && ((IStrategoString) what).stringValue().isEmpty())
                    || (what.getTermType() == IStrategoTerm.APPL && ast2abox_0_1.isAppl(what, "None", 0));
                return empty ? s("") : instantiate(b.getSubterm(1), t, env);
            case "I":
                return f.makeAppl(((IStrategoAppl) b).getConstructor(), b.getSubterm(0), instantiate(b.getSubterm(1), t, env));
            case "Iter":
                return composite("H", f.makeList(), parts(List.of(b), t, env));
            case "H":
            case "V":
            case "HV":
                // The HV box passes through unchanged, and abox2text_0_1 then lays it out either
                // all on one line or wholly as a V. The Box language's HV instead fills each line
                // with as many parts as fit before wrapping to the next.
                return composite(kind, b.getSubterm(0), parts(ast2abox_0_1.kids(b.getSubterm(1)), t, env));
            default:
                return s("");
        }
    }

    // Arg("n") or Var("x"): the subterm it selects, or null
    IStrategoTerm select(IStrategoTerm selector, IStrategoTerm t, Map<String, IStrategoTerm> env)
    {
        if (ast2abox_0_1.isAppl(selector, "Var", 1))
            return env.get(ast2abox_0_1.string(selector.getSubterm(0)));
        if (ast2abox_0_1.isAppl(selector, "Arg", 1))
        {
            try
            {
                int n = Integer.parseInt(ast2abox_0_1.string(selector.getSubterm(0)).trim());
                List<IStrategoTerm> ks = ast2abox_0_1.kids(t);
                return n >= 1 && n <= ks.size() ? ks.get(n - 1) : null;
            }
            catch (NumberFormatException e)
            {
                return null;
            }
        }
        return null;
    }

    boolean isEmpty(IStrategoTerm b)
    {
        String kind = ast2abox_0_1.name(b);
        if ("S".equals(kind))
            return ast2abox_0_1.string(b.getSubterm(0)).isEmpty();
        if ("I".equals(kind))
            return isEmpty(b.getSubterm(1));
        if ("H".equals(kind) || "V".equals(kind) || "HV".equals(kind))
        {
            for (IStrategoTerm k : ast2abox_0_1.kids(b.getSubterm(1)))
                if (!isEmpty(k))
                    return false;
            return true;
        }
        return false;
    }

    boolean match(IStrategoTerm p, IStrategoTerm t, Map<String, IStrategoTerm> env)
    {
        if (ast2abox_0_1.isAppl(p, "Var", 1))
        {
            String x = ast2abox_0_1.string(p.getSubterm(0));
            if (x.equals("_"))
                return true;
            IStrategoTerm bound = env.get(x);
            if (bound != null)
                return match(bound, t, new HashMap<String, IStrategoTerm>());
            env.put(x, t);
            return true;
        }
        if (ast2abox_0_1.isAppl(p, "Contains", 2))
        {
            if (t.getTermType() != IStrategoTerm.LIST)
                return false;
            List<IStrategoTerm> rest = ast2abox_0_1.kids(t);
            for (IStrategoTerm wanted : ast2abox_0_1.kids(p.getSubterm(0)))
            {
                boolean found = false;
                for (int i = 0; i < rest.size() && !found; i++)
                {
                    Map<String, IStrategoTerm> trial = new HashMap<String, IStrategoTerm>(env);
                    if (match(wanted, rest.get(i), trial))
                    {
                        env.putAll(trial);
                        rest.remove(i);
                        found = true;
                    }
                }
                if (!found)
                    return false;
            }
            return match(p.getSubterm(1), f.makeList(rest.toArray(new IStrategoTerm[0])), env);
        }
        if (p.getTermType() != t.getTermType() || p.getSubtermCount() != t.getSubtermCount())
            return false;
        switch (p.getTermType())
        {
            case IStrategoTerm.APPL:
                if (!ast2abox_0_1.name(p).equals(ast2abox_0_1.name(t)))
                    return false;
                break;
            case IStrategoTerm.STRING:
                return ast2abox_0_1.string(p).equals(ast2abox_0_1.string(t));
            case IStrategoTerm.INT:
                return ((IStrategoInt) p).intValue() == ((IStrategoInt) t).intValue();
            case IStrategoTerm.REAL:
                return ((IStrategoReal) p).realValue() == ((IStrategoReal) t).realValue();
            default:
                break;
        }
        List<IStrategoTerm> pk = ast2abox_0_1.kids(p), tk = ast2abox_0_1.kids(t);
        for (int i = 0; i < pk.size(); i++)
            if (!match(pk.get(i), tk.get(i), env))
                return false;
        return true;
    }
}
