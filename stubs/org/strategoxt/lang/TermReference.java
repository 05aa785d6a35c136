/* Stand-in for the Stratego/XT runtime's term variable shared between a strategy and its closures. */
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public class TermReference
{
    public IStrategoTerm value;

    public TermReference()
    {
    }

    public TermReference(IStrategoTerm value)
    {
        this.value = value;
    }
}
