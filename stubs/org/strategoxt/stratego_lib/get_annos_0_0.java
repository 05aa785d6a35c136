/* Stand-in for Stratego's get-annos: the annotation list of the term ([] when it has none). */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get_annos_0_0 extends Strategy
{
    public static final get_annos_0_0 instance = new get_annos_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        return current == null ? null : current.getAnnotations();
    }
}
