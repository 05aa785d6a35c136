/* Stand-in for Stratego's GPP abox2text(|width): renders a box term (as ast2abox_0_1 makes it) to a string. */
package org.strategoxt.stratego_gpp;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * abox2text(|width): S("text") is the text; H([SOpt(HS(),"n")], boxes) puts the boxes side by side, n spaces
 * apart (default 1), a later box that spans several lines keeping its lines aligned under its first one;
 * V([SOpt(VS(),"n")], boxes) puts them one below the other with n blank lines between (default 0);
 * I([SOpt(IS(),"n")], box) indents the box by n (default 2), except as a part of an H; HV(options, boxes) is an H when all its boxes are
 * one line each and the line fits in the width, else a V. The width is used only by HV (H never breaks). Boxes
 * that print as nothing are left out of H, V and HV. A string term counts as S. Trailing spaces are dropped; the
 * text ends with a newline.
 */
public class abox2text_0_1 extends Strategy
{
    public static final abox2text_0_1 instance = new abox2text_0_1();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm width)
    {
        int w = 80;
        if (width.getTermType() == IStrategoTerm.INT)
            w = ((IStrategoInt) width).intValue();
        else if (width.getTermType() == IStrategoTerm.STRING)
            w = Integer.parseInt(((IStrategoString) width).stringValue().trim());
        StringBuilder sb = new StringBuilder();
        for (String line : layout(current, 0, w))
            sb.append(line.replaceAll("\\s+$", "")).append('\n');
        return context.getFactory().makeString(sb.toString());
    }

    // the lines of a box whose first line starts at column x; later lines are relative to column x
    static List<String> layout(IStrategoTerm box, int x, int width)
    {
        List<String> lines = new ArrayList<String>();
        if (box.getTermType() == IStrategoTerm.STRING)
        {
            addText(lines, ((IStrategoString) box).stringValue());
            return lines;
        }
        String kind = ast2abox_0_1.name(box);
        if (kind == null)
        {
            addText(lines, box.toString());
            return lines;
        }
        switch (kind)
        {
            case "S":
                addText(lines, ast2abox_0_1.string(box.getSubterm(0)));
                return lines;
            case "I":
            {
                int is = option(box.getSubterm(0), "IS", 2);
                for (String line : layout(box.getSubterm(1), x + is, width))
                    lines.add(line.isEmpty() ? line : " ".repeat(is) + line);
                return lines;
            }
            case "H":
                return horizontal(ast2abox_0_1.kids(box.getSubterm(1)), option(box.getSubterm(0), "HS", 1), x, width);
            case "V":
                return vertical(ast2abox_0_1.kids(box.getSubterm(1)), option(box.getSubterm(0), "VS", 0), x, width);
            case "HV":
            {
                List<String> h = horizontal(ast2abox_0_1.kids(box.getSubterm(1)), option(box.getSubterm(0), "HS", 1), x, width);
                if (h.size() <= 1 && x + (h.isEmpty() ? 0 : h.get(0).length()) <= width)
                    return h;
                return vertical(ast2abox_0_1.kids(box.getSubterm(1)), option(box.getSubterm(0), "VS", 0), x, width);
            }
            default:
                addText(lines, box.toString());
                return lines;
        }
    }

    static List<String> horizontal(List<IStrategoTerm> parts, int hs, int x, int width)
    {
        List<String> lines = new ArrayList<String>();
        for (IStrategoTerm part : parts)
        {
            while (ast2abox_0_1.isAppl(part, "I", 2))
                part = part.getSubterm(1);
            int offset = lines.isEmpty() ? 0 : lines.get(lines.size() - 1).length() + hs;
            List<String> partLines = layout(part, x + offset, width);
            if (isEmpty(partLines))
                continue;
            if (lines.isEmpty())
            {
                lines.addAll(partLines);
                continue;
            }
            int last = lines.size() - 1;
            lines.set(last, lines.get(last) + " ".repeat(hs) + partLines.get(0));
            for (int i = 1; i < partLines.size(); i++)
                lines.add(partLines.get(i).isEmpty() ? "" : " ".repeat(offset) + partLines.get(i));
        }
        return lines;
    }

    static List<String> vertical(List<IStrategoTerm> parts, int vs, int x, int width)
    {
        List<String> lines = new ArrayList<String>();
        for (IStrategoTerm part : parts)
        {
            List<String> partLines = layout(part, x, width);
            if (isEmpty(partLines))
                continue;
            if (!lines.isEmpty())
                for (int i = 0; i < vs; i++)
                    lines.add("");
            lines.addAll(partLines);
        }
        return lines;
    }

    static boolean isEmpty(List<String> lines)
    {
        return lines.isEmpty() || (lines.size() == 1 && lines.get(0).isEmpty());
    }

    static void addText(List<String> lines, String text)
    {
        for (String line : text.split("\n", -1))
            lines.add(line);
    }

    // the value of option SOpt(kind(), "n") in the list, or the default
    static int option(IStrategoTerm options, String kind, int otherwise)
    {
        if (options.getTermType() == IStrategoTerm.LIST)
            for (IStrategoTerm o : ast2abox_0_1.kids(options))
                if (ast2abox_0_1.isAppl(o, "SOpt", 2) && kind.equals(ast2abox_0_1.name(o.getSubterm(0))))
                {
                    try
                    {
                        return Integer.parseInt(ast2abox_0_1.string(o.getSubterm(1)).trim());
                    }
                    catch (NumberFormatException e)
                    {
                        return otherwise;
                    }
                }
        return otherwise;
    }
}
