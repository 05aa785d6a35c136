/*
 * Applies a strategy bottom-up. SRTS_all first runs a lifted1176 carrying the strategy in g_928
 * over the children, then the strategy runs on the rebuilt term, and a failure at either step
 * yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_all;
import org.strategoxt.lang.Strategy;

final class Bottomup extends Strategy 
{ 
   public static final Bottomup instance = new Bottomup();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy strategy) 
   { 
      // apply to all children first, then to the term itself
      lifted1176 childStrategy = new lifted1176();
      childStrategy.g_928 = strategy;
      term = SRTS_all.instance.invoke(context, term, childStrategy);
      // Null from SRTS_all means a child failed, so the term itself is never visited.
      if (term != null)
      {
         term = strategy.invoke(context, term);
         if (term != null)
         {
            return term;
         }
      }
      return null;
   }

}
