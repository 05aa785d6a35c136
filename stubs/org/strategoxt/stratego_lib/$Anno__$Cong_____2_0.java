/* Stand-in for Stratego's annotation congruence s1{^s2}: applies s1 to the term without its annotations and s2 to its annotation list, and puts the results together; fails when either fails or s2 gives no list. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class $Anno__$Cong_____2_0 extends Strategy
{
    public static final $Anno__$Cong_____2_0 instance = new $Anno__$Cong_____2_0();

    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2)
    {
        if (current == null)
            return null;
        ITermFactory factory = context.getFactory();
        IStrategoList annos = current.getAnnotations();
        IStrategoTerm bare = factory.annotateTerm(current, factory.makeList());
        IStrategoTerm term = s1.invoke(context, bare);
        if (term == null)
            return null;
        IStrategoTerm newAnnos = s2.invoke(context, annos);
        if (newAnnos == null || newAnnos.getTermType() != IStrategoTerm.LIST)
            return null;
        return factory.annotateTerm(term, (IStrategoList) newAnnos);
    }
}
