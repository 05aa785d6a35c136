/*
 * Runs editor_wdldm2m3_0_0 on editor_2.const2, ignoring the incoming term, and returns its result,
 * or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class Wdldm2m3Const extends Strategy
{
   public static final Wdldm2m3Const instance = new Wdldm2m3Const();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = editor_wdldm2m3_0_0.instance.invoke(context, editor_2.const2);
      if(term == null)
         return null;

      return term;
   }
}
