/* Stand-in for Stratego's hashtable-put(|key, value): stores value under key in the hashtable named by the current term (context table "hashtable:" + its name) and gives the hashtable. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class hashtable_put_0_2 extends Strategy
{
    public static final hashtable_put_0_2 instance = new hashtable_put_0_2();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm key, IStrategoTerm value)
    {
        context.getTable(table(current)).put(key, value);
        return current;
    }

    /**
     * The context table of a hashtable term: Hashtable(id) is the table "hashtable:" + the id's text; any other
     * term names the table "hashtable:" + its own text (strings raw, others as ATerm text).
     */
    static String table(IStrategoTerm hashtable)
    {
        if (hashtable.getTermType() == IStrategoTerm.APPL && hashtable.getSubtermCount() == 1
            && ((IStrategoAppl) hashtable).getConstructor().getName().equals("Hashtable"))
            hashtable = hashtable.getSubterm(0);
        return "hashtable:" + log_0_3.text(hashtable);
    }
}
