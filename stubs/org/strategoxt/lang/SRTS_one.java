/* Stand-in for the Stratego/XT runtime's one(s): applies s to the first subterm where it succeeds. */
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.TermFactory;

public class SRTS_one extends Strategy
{
    public static final SRTS_one instance = new SRTS_one();

    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s)
    {
        int n = current.getSubtermCount();
        for (int i = 0; i < n; i++)
        {
            IStrategoTerm kid = s.invoke(context, current.getSubterm(i));
            if (kid != null)
            {
                IStrategoTerm[] kids = new IStrategoTerm[n];
                for (int j = 0; j < n; j++)
                    kids[j] = j == i ? kid : current.getSubterm(j);
                return ((TermFactory) context.getFactory()).replaceSubterms(current, kids);
            }
        }
        return null;
    }
}
