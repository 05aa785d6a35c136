/*
 * Calls aux_$Property_0_2 on the current term with the present values of the name and value
 * references, in that order, and fails whenever that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AuxProperty extends Strategy
{
   TermReference name;
   TermReference value;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = aux_$Property_0_2.instance.invoke(context, term, name.value, value.value);
      if(term == null)
         return null;

      return term;
   }
}
