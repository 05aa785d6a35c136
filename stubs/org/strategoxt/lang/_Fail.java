/* Stand-in for the Stratego/XT runtime's failing strategy. */
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class _Fail extends Strategy
{
    public static final _Fail instance = new _Fail();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        return null;
    }
}
