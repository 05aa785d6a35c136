/*
 * Passes the current term and the present value of the counter reference to
 * aux_$Progress$Indicator$Counter_0_1, returning its result, or null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AuxProgressCounter extends Strategy
{
   TermReference counter;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = aux_$Progress$Indicator$Counter_0_1.instance.invoke(context, term, counter.value);
      if(term == null)
         return null;

      return term;
   }
}
