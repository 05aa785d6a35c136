/*
 * Passes the current term with the cacheKey and cacheValue reference values, in that order, to
 * aux_$Temp$File$Cache_0_2 and returns its result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AuxTempFileCache extends Strategy
{
   TermReference cacheKey;
   TermReference cacheValue;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = aux_$Temp$File$Cache_0_2.instance.invoke(context, term, cacheKey.value, cacheValue.value);
      if(term == null)
         return null;

      return term;
   }
}
