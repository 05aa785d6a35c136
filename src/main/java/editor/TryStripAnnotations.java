/*
 * Strips annotations from the input term through try, so a term on which rm_annotations fails is
 * returned unchanged instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.rm_annotations_0_0;
import org.strategoxt.stratego_lib.try_1_0;

final class TryStripAnnotations extends Strategy
{
   public static final TryStripAnnotations instance = new TryStripAnnotations();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      // rm_annotations is passed as the strategy argument of try.
      term = try_1_0.instance.invoke(context, term, rm_annotations_0_0.instance);
      if(term == null)
         return null;

      return term;
   }
}
