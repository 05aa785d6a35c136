/* Stand-in for the Spoofax term interface (org.spoofax.interpreter.terms), written from what the project's code calls. */
package org.spoofax.interpreter.terms;

public interface IStrategoTerm
{
    int APPL = 1;
    int LIST = 2;
    int INT = 3;
    int REAL = 4;
    int STRING = 5;
    int CTOR = 6;
    int TUPLE = 7;
    int BLOB = 9;

    int getTermType();

    int getSubtermCount();

    IStrategoTerm getSubterm(int index);

    IStrategoList getAnnotations();

    /** Structural equality, annotations included. */
    boolean match(IStrategoTerm other);
}
