/*
 * Returns a string term as it is; any other term goes to concat_strings, and the strategy fails
 * only if that also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

final class StringOrConcat extends Strategy
{
   public static final StringOrConcat instance = new StringOrConcat();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      IStrategoTerm backupTerm = null;
      backupTerm = term;
      term = is_string_0_0.instance.invoke(context, term);
      if(term == null)
      {
         // is_string gives null on failure, so the saved input is restored before concatenation is
         // tried.
         term = backupTerm;
         term = concat_strings_0_0.instance.invoke(context, term);
         if(term == null)
            return null;
      }

      return term;
   }
}
