/* Stand-in for the Spoofax string term interface. */
package org.spoofax.interpreter.terms;

public interface IStrategoString extends IStrategoTerm
{
    String stringValue();
}
