/*
 * Computes weight_0_0 of the term, builds the pair (bound, weight) and returns the result of
 * divr_0_0 on that pair. If either call fails, the same steps run once more on the original term,
 * and a second failure returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;

public class subtract$Transformation$From$Bound_0_1 extends Strategy 
{ 
  public static subtract$Transformation$From$Bound_0_1 instance = new subtract$Transformation$From$Bound_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("subtractTransformationFromBound_0_1");
    IStrategoTerm original = term;
    term = weight_0_0.instance.invoke(context, term);
    if (term != null)
    {
      // The bound is the first element of the tuple passed to divr_0_0, and the weight is the
      // second.
      term = termFactory.makeTuple(new IStrategoTerm[]{bound, term});
      term = divr_0_0.instance.invoke(context, term);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Restores the input, because term now holds null or the tuple from the failed attempt.
    term = original;
    term = weight_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{bound, term});
    term = divr_0_0.instance.invoke(context, term);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
