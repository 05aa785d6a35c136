/*
 * Calls aux_$Top$Index_0_1 on the current term with the present value of the index reference,
 * returning its result or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AuxTopIndex extends Strategy
{
   TermReference index;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = aux_$Top$Index_0_1.instance.invoke(context, term, index.value);
      if(term == null)
         return null;

      return term;
   }
}
