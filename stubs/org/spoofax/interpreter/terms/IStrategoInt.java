/* Stand-in for the Spoofax integer term interface. */
package org.spoofax.interpreter.terms;

public interface IStrategoInt extends IStrategoTerm
{
    int intValue();
}
