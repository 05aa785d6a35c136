/*
 * Passes the current term and the value held by the bound reference to
 * aux_$Transformation$Detection$Weight$Bound_0_1, returning its result, or null when that call
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AuxTransformationDetectionWeightBound extends Strategy
{
   TermReference bound;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = aux_$Transformation$Detection$Weight$Bound_0_1.instance.invoke(context, term, bound.value);
      if(term == null)
         return null;

      return term;
   }
}
