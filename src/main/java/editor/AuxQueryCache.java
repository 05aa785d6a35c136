/*
 * Forwards the current term to aux_$Query$Cache_0_4 together with the values of the query,
 * dataset, schema and cache references, in that order; the strategy fails exactly when that call
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class AuxQueryCache extends Strategy
{
   TermReference query;
   TermReference dataset;
   TermReference schema;
   TermReference cache;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term =
         aux_$Query$Cache_0_4.instance.invoke(context, term, query.value, dataset.value, schema.value, cache.value);
      if(term == null)
         return null;

      return term;
   }
}
