/* Stand-in for Stratego's collect-all(s): the results of s on every subterm where it succeeds, descending into those too, in pre-order (a term's result before its subterms'). */
// Choice: as Stratego's collect-all(s, union), a term's result is put in front of its subterms' results, which are joined by union from the right (duplicates between siblings keep the last place).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class collect_all_1_0 extends Strategy
{
    public static final collect_all_1_0 instance = new collect_all_1_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        if (current == null)
            return null;
        return ((TermFactory) context.getFactory()).makeList(collect_1_0.collect(context, current, s, true));
    }
}
