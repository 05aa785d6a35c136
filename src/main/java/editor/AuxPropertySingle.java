/*
 * Calls aux_$Property_0_1 on the current term with the present value of the name reference,
 * returning its result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AuxPropertySingle extends Strategy
{
   TermReference name;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = aux_$Property_0_1.instance.invoke(context, term, name.value);
      if(term == null)
         return null;

      return term;
   }
}
