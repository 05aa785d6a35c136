/* Stand-in for the Spoofax constructor-application term interface. */
package org.spoofax.interpreter.terms;

public interface IStrategoAppl extends IStrategoTerm
{
    IStrategoConstructor getConstructor();
}
