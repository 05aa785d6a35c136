/* Stand-in for the Stratego/XT runtime's term helpers used by generated code. */
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;

public class Term
{
    public static final Strategy[] NO_STRATEGIES = new Strategy[0];
    public static final IStrategoTerm[] NO_TERMS = new IStrategoTerm[0];

    /** The term as a list, or null when it is not one. */
    public static IStrategoList checkListTail(IStrategoTerm term)
    {
        return term != null && term.getTermType() == IStrategoTerm.LIST ? (IStrategoList) term : null;
    }

    /** The annotations term as a list, or null when it is not one. */
    public static IStrategoList checkListAnnos(ITermFactory factory, IStrategoTerm annos)
    {
        return checkListTail(annos);
    }

    public static IStrategoConstructor tryGetConstructor(IStrategoAppl term)
    {
        return term.getConstructor();
    }
}
