/* Stand-in for the Spoofax ATerm text reader: reads applications, lists, tuples, numbers, strings and annotations. */
package org.spoofax.interpreter.terms;

import java.util.ArrayList;
import java.util.List;

final class TermReader
{
    private final TermFactory f;
    final String s;
    int pos;

    TermReader(TermFactory f, String s)
    {
        this.f = f;
        this.s = s;
    }

    IllegalArgumentException error(String expected)
    {
        return new IllegalArgumentException("ATerm text: expected " + expected + " at " + pos);
    }

    void skip()
    {
        while (pos < s.length() && Character.isWhitespace(s.charAt(pos)))
            pos++;
    }

    boolean eat(char c)
    {
        skip();
        if (pos < s.length() && s.charAt(pos) == c)
        {
            pos++;
            return true;
        }
        return false;
    }

    IStrategoTerm term()
    {
        skip();
        if (pos >= s.length())
            throw error("a term");
        // Only lists, tuples, strings, numbers and names start a term here, so a placeholder such
        // as <int> is an error, while the Spoofax ATerm reader accepts placeholders.
        char c = s.charAt(pos);
        IStrategoTerm t;
        if (c == '[')
        {
            pos++;
            t = f.makeList(elements(']'));
        }
        else if (c == '(')
        {
            pos++;
            t = f.makeTuple(elements(')').toArray(new IStrategoTerm[0]));
        }
        else if (c == '"')
        {
            String str = string();
            t = eat('(') ? appl(str) : f.makeString(str);
        }
        else if (c == '-' || Character.isDigit(c))
            t = number();
        else if (Character.isLetter(c) || c == '_')
        {
            int start = pos;
            while (pos < s.length() && (Character.isLetterOrDigit(s.charAt(pos)) || "_-'$".indexOf(s.charAt(pos)) >= 0))
                pos++;
            String name = s.substring(start, pos);
            t = eat('(') ? appl(name) : f.makeAppl(f.makeConstructor(name, 0));
        }
        else
            throw error("a term");
        if (eat('{'))
            t = f.annotateTerm(t, f.makeList(elements('}')));
        return t;
    }

    IStrategoTerm appl(String name)
    {
        List<IStrategoTerm> kids = elements(')');
        return f.makeAppl(f.makeConstructor(name, kids.size()), kids.toArray(new IStrategoTerm[0]));
    }

    List<IStrategoTerm> elements(char close)
    {
        List<IStrategoTerm> result = new ArrayList<IStrategoTerm>();
        if (eat(close))
            return result;
        do
            result.add(term());
        while (eat(','));
        if (!eat(close))
            throw error("'" + close + "'");
        return result;
    }

    String string()
    {
        StringBuilder sb = new StringBuilder();
        pos++;
        while (true)
        {
            if (pos >= s.length())
                throw error("'\"'");
            char c = s.charAt(pos++);
            if (c == '"')
                return sb.toString();
            if (c == '\\' && pos < s.length())
            {
                char e = s.charAt(pos++);
                sb.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e);
            }
            else
                sb.append(c);
        }
    }

    IStrategoTerm number()
    {
        int start = pos;
        if (s.charAt(pos) == '-')
            pos++;
        boolean real = false;
        while (pos < s.length())
        {
            char c = s.charAt(pos);
            if (c == '.' || c == 'e' || c == 'E' || ((c == '-' || c == '+') && real))
                real = true;
            else if (!Character.isDigit(c))
                break;
            pos++;
        }
        String text = s.substring(start, pos);
        try
        {
            return real ? f.makeReal(Double.parseDouble(text)) : f.makeInt(Integer.parseInt(text));
        }
        catch (NumberFormatException e)
        {
            pos = start;
            throw error("a number");
        }
    }
}
