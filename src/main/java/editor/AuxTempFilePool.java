/*
 * Forwards the current term and the present value of the pool reference to
 * aux_$Temp$File$Pool_0_1, returning its result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AuxTempFilePool extends Strategy
{
   TermReference pool;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = aux_$Temp$File$Pool_0_1.instance.invoke(context, term, pool.value);
      if(term == null)
         return null;

      return term;
   }
}
