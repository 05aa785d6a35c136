/* Stand-in for Stratego's rm-annotations: the term without its own annotations (those of its subterms stay). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rm_annotations_0_0 extends Strategy
{
    public static final rm_annotations_0_0 instance = new rm_annotations_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null)
            return null;
        return context.getFactory().annotateTerm(current, context.getFactory().makeList());
    }
}
