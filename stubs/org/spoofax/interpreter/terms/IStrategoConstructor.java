/* Stand-in for the Spoofax constructor interface: a name and an arity, one instance per pair. */
package org.spoofax.interpreter.terms;

public interface IStrategoConstructor extends IStrategoTerm
{
    String getName();

    int getArity();
}
