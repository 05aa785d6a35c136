/* Stand-in for Stratego's GPP ast2abox(|pp-tables): turns a term into a box term, driven by pp tables given as terms. */
package org.strategoxt.stratego_gpp;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * ast2abox(|tables): the term argument is a list of pp tables (or one table). A pp table:
 * <pre>
 *   PP_Table([entry, ...])            a list element that is itself a list of entries counts as its entries
 *   PP_Entry(Path1("Ctor"), [box..])  applies to every application of constructor Ctor (any arity)
 *   PP_Entry(Match(pattern), [box..]) applies to the terms the pattern matches (see below)
 * </pre>
 * Lookup: the tables are consulted from the LAST to the first (so later, custom tables override the base
 * tables before them), the entries of a table in order; the first entry that applies wins. An entry's box list
 * is its one box, or an H of its boxes when there are several. Either entry form may stand in any table (the
 * editor's tables, editor_2.constM3PpAterm0 and its three siblings, use Match mostly in the custom ones). A table
 * that is not a PP_Table makes ast2abox fail.
 * <p>
 * Boxes in an entry (the output boxes of abox2text are marked *):
 * <pre>
 *   S("text")*                         the text
 *   H([SOpt(HS(),"n")], [box..])*      side by side, n spaces apart (default 1)
 *   V([SOpt(VS(),"n")], [box..])*      one below the other, n blank lines apart (default 0)
 *   HV([SOpt(HS(),"n")], [box..])*     as H when every part is one line and it fits the width, else as V
 *   I([SOpt(IS(),"n")], box)*          the box indented by n (default 2); not as a part of an H
 *   Arg("n")                           the n-th subterm (from 1) pretty-printed; nothing when there is none
 *   Var("x")                           the subterm that pattern variable x matched
 *   Iter(sel, [box..])                 the elements of the list sel (Arg or Var) as the parts of the enclosing
 *                                      H/V/HV, each but the last followed (H 0 apart) by the separator boxes;
 *                                      elements that print as nothing are left out; standing alone: an H
 *   Opt(sel, box)                      the box, unless sel is empty: [], None(), "" or missing
 * </pre>
 * Parts of H, V and HV that print as nothing are left out (no spacing for them).
 * <p>
 * Patterns (Match): Var("x") matches anything and binds x (Var("_") binds nothing; a bound x must match an equal
 * term); Contains([p..], rest) matches a list holding, in any order, distinct elements that p.. match, rest
 * matching the list of the other elements; any other application, list, tuple, string, int or real matches
 * a term of the same form whose parts match (annotations are ignored).
 * <p>
 * Terms without an entry: strings print as themselves, unquoted (names); ints and reals as numbers; lists and
 * tuples as [a, b] and (a, b); an application without an entry in a plain ATerm-like form Ctor(a, b), in which
 * strings are quoted.
 */
public class ast2abox_0_1 extends Strategy
{
    public static final ast2abox_0_1 instance = new ast2abox_0_1();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm tables)
    {
        List<IStrategoTerm> entries = new ArrayList<IStrategoTerm>();
        List<IStrategoTerm> tableList = new ArrayList<IStrategoTerm>();
        if (tables.getTermType() == IStrategoTerm.LIST)
            for (IStrategoTerm t : kids(tables))
                tableList.add(t);
        else
            tableList.add(tables);
        for (int i = tableList.size() - 1; i >= 0; i--)
        {
            IStrategoTerm table = tableList.get(i);
            if (!isAppl(table, "PP_Table", 1))
                return null;
            addEntries(table.getSubterm(0), entries);
        }
        return new Printer(context.getFactory(), entries).box(current, false);
    }

    private static void addEntries(IStrategoTerm list, List<IStrategoTerm> entries)
    {
        for (IStrategoTerm e : kids(list))
            if (e.getTermType() == IStrategoTerm.LIST)
                addEntries(e, entries);
            else if (isAppl(e, "PP_Entry", 2))
                entries.add(e);
    }

    static boolean isAppl(IStrategoTerm t, String name, int arity)
    {
        return t.getTermType() == IStrategoTerm.APPL && t.getSubtermCount() == arity
            && ((IStrategoAppl) t).getConstructor().getName().equals(name);
    }

    static String name(IStrategoTerm t)
    {
        return t.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) t).getConstructor().getName() : null;
    }

    static String string(IStrategoTerm t)
    {
        return t.getTermType() == IStrategoTerm.STRING ? ((IStrategoString) t).stringValue() : t.toString();
    }

    static List<IStrategoTerm> kids(IStrategoTerm t)
    {
        List<IStrategoTerm> result = new ArrayList<IStrategoTerm>();
        if (t.getTermType() == IStrategoTerm.LIST)
            for (IStrategoList l = (IStrategoList) t; !l.isEmpty(); l = l.tail())
                result.add(l.head());
        else
            for (int i = 0; i < t.getSubtermCount(); i++)
                result.add(t.getSubterm(i));
        return result;
    }
}
