/* Stand-in for the Stratego/XT runtime's all(s): applies s to every subterm, failing when it fails on one. */
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;

public class SRTS_all extends Strategy
{
    public static final SRTS_all instance = new SRTS_all();

    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        int n = current.getSubtermCount();
        if (n == 0)
            return current;
        IStrategoTerm[] kids = new IStrategoTerm[n];
        boolean changed = false;
        for (int i = 0; i < n; i++)
        {
            kids[i] = s.invoke(context, current.getSubterm(i));
            if (kids[i] == null)
                return null;
            changed |= kids[i] != current.getSubterm(i);
        }
        return changed ? ((TermFactory) context.getFactory()).replaceSubterms(current, kids) : current;
    }
}
