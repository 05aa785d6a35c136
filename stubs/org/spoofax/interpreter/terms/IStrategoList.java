/* Stand-in for the Spoofax list term interface. */
package org.spoofax.interpreter.terms;

public interface IStrategoList extends IStrategoTerm
{
    IStrategoTerm head();

    IStrategoList tail();

    boolean isEmpty();

    int size();
}
