/* Stand-in for Stratego's split-before: splits a string at the first occurrence of sep, the separator starting the second part: ("ab_cd", "_") gives ("ab", "_cd"). */
// Choice: fails when sep does not occur (the callers take fst/snd of a real split: property lines at "=", column names at the separator).
package org.strategoxt.stratego_lib;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class split_before_0_0 extends Strategy
{
    public static final split_before_0_0 instance = new split_before_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        return split(context, current, false);
    }

    /** (s, sep) split at the first occurrence of sep, which starts the second part or (after) ends the first part. */
    static IStrategoTerm split(Context context, IStrategoTerm current, boolean after)
    {
        if (current == null || current.getTermType() != IStrategoTerm.TUPLE || current.getSubtermCount() != 2
            || current.getSubterm(0).getTermType() != IStrategoTerm.STRING)
            return null;
        String s = ((IStrategoString) current.getSubterm(0)).stringValue();
        IStrategoTerm sepTerm = current.getSubterm(1);
        String sep;
        if (sepTerm.getTermType() == IStrategoTerm.STRING)
            sep = ((IStrategoString) sepTerm).stringValue();
        else if (sepTerm.getTermType() == IStrategoTerm.INT)
            sep = String.valueOf((char) ((IStrategoInt) sepTerm).intValue());
        else
            return null;
        int i = s.indexOf(sep);
        if (i < 0 || sep.isEmpty())
            return null;
        int cut = after ? i + sep.length() : i;
        ITermFactory factory = context.getFactory();
        return factory.makeTuple(factory.makeString(s.substring(0, cut)), factory.makeString(s.substring(cut)));
    }
}
