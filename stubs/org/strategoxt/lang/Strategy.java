/*
 * Stand-in for the Stratego/XT runtime's strategy base class. A strategy is applied to the current term
 * and gives the new term, or null when it fails. A subclass overrides the invoke form that matches its
 * strategy and term arguments (strategies first, then terms); the forms here are the ones the code overrides.
 */
package org.strategoxt.lang;

import org.spoofax.interpreter.terms.IStrategoTerm;

public abstract class Strategy
{
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        throw unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1)
    {
        throw unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2)
    {
        throw unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
    {
        throw unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
    {
        throw unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4, IStrategoTerm t5)
    {
        throw unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1)
    {
        throw unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, IStrategoTerm t1)
    {
        throw unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, IStrategoTerm t1, IStrategoTerm t2)
    {
        throw unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3)
    {
        throw unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
    {
        throw unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, IStrategoTerm t1, IStrategoTerm t2)
    {
        throw unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3)
    {
        throw unsupported();
    }

    public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s1, Strategy s2, Strategy s3, Strategy s4, IStrategoTerm t1, IStrategoTerm t2, IStrategoTerm t3, IStrategoTerm t4)
    {
        throw unsupported();
    }

    private UnsupportedOperationException unsupported()
    {
        return new UnsupportedOperationException(getName() + " takes other arguments");
    }

    public String getName()
    {
        return getClass().getSimpleName();
    }
}
