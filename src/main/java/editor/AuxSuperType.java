/*
 * Calls aux_$Super$Type_0_2 on the current term with the first and second reference values, in
 * that order, and returns null whenever that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AuxSuperType extends Strategy
{
   TermReference first;
   TermReference second;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = aux_$Super$Type_0_2.instance.invoke(context, term, first.value, second.value);
      if(term == null)
         return null;

      return term;
   }
}
