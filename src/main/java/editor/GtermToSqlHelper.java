/*
 * Calls gterm2sql$Helper_0_1 on the current term with the present value of helperArg, returning
 * its result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class GtermToSqlHelper extends Strategy
{
   TermReference helperArg;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = gterm2sql$Helper_0_1.instance.invoke(context, term, helperArg.value);
      if(term == null)
         return null;

      return term;
   }
}
