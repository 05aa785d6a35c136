/* Stand-in for the Spoofax term factory interface; TermFactory implements it. */
package org.spoofax.interpreter.terms;

public interface ITermFactory
{
    IStrategoConstructor makeConstructor(String name, int arity);

    IStrategoAppl makeAppl(IStrategoConstructor constructor, IStrategoTerm... kids);

    IStrategoInt makeInt(int value);

    IStrategoReal makeReal(double value);

    IStrategoString makeString(String value);

    IStrategoList makeList(IStrategoTerm... elements);

    IStrategoList makeListCons(IStrategoTerm head, IStrategoList tail);

    /** The form some hand-edited code calls, with a tail that is a list term. */
    IStrategoList makeListCons(IStrategoTerm head, IStrategoTerm tail);

    IStrategoTerm makeTuple(IStrategoTerm... kids);

    IStrategoTerm annotateTerm(IStrategoTerm term, IStrategoList annotations);

    /** Reads a term from ATerm text. */
    IStrategoTerm parseFromString(String text);
}
