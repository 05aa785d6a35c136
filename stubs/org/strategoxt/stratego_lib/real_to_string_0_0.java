/* Stand-in for Stratego's real-to-string: a real as a plain decimal string (e.g. "0.5", "1.0", "0.0001"); fails on anything else. */
package org.strategoxt.stratego_lib;

import java.math.BigDecimal;

import org.spoofax.interpreter.terms.IStrategoReal;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class real_to_string_0_0 extends Strategy
{
    public static final real_to_string_0_0 instance = new real_to_string_0_0();

    @Override
    public IStrategoTerm invoke(Context context, IStrategoTerm current)
    {
        if (current == null || current.getTermType() != IStrategoTerm.REAL)
            return null;
        double v = ((IStrategoReal) current).realValue();
        String text = Double.toString(v);
        if (!Double.isNaN(v) && !Double.isInfinite(v) && (text.indexOf('E') >= 0))
        {
            text = new BigDecimal(text).stripTrailingZeros().toPlainString();
            if (text.indexOf('.') < 0)
                text += ".0";
        }
        return context.getFactory().makeString(text);
    }
}
