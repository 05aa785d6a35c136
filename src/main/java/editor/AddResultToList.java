/*
 * Runs add$Result$To$List_1_1 on the current term with the stored strategy and the present value
 * of resultToAdd, returning null whenever that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AddResultToList extends Strategy
{
   Strategy strategy;
   TermReference resultToAdd;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      // The reference is read here at each call, so a value bound after construction is the one
      // passed on.
      term = add$Result$To$List_1_1.instance.invoke(context, term, strategy, resultToAdd.value);
      if(term == null)
         return null;

      return term;
   }
}
