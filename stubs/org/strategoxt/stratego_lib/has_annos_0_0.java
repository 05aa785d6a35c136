/* Stand-in for Stratego's has-annos: succeeds with the term when it has at least one annotation. */
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class has_annos_0_0 extends Strategy
{
    public static final has_annos_0_0 instance = new has_annos_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        return current != null && !current.getAnnotations().isEmpty() ? current : null;
    }
}
