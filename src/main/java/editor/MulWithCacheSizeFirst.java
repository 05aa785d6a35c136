/*
 * Multiplies the incoming term by the value that max$Cache$Size_0_0 computes from that same term,
 * by building the pair (input, size) for mul_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

final class MulWithCacheSizeFirst extends Strategy
{
  public static final MulWithCacheSizeFirst instance = new MulWithCacheSizeFirst();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();

    IStrategoTerm appl = null;
    IStrategoTerm initVal = null;

    initVal = term;
    appl = term;
    term = initVal;
    // With an input of 4 and a size of 50, the pair is (4, 50) and the result is 200; if either
    // call fails, null is returned.
    term = max$Cache$Size_0_0.instance.invoke(context, term);
    if (term == null) return null;
    term = factory.makeTuple(new IStrategoTerm[]{appl, term});
    term = mul_0_0.instance.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
