/* Stand-in for the Spoofax real term interface. */
package org.spoofax.interpreter.terms;

public interface IStrategoReal extends IStrategoTerm
{
    double realValue();
}
