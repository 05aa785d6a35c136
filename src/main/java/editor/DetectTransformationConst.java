/*
 * Runs editor_detect_transformation_0_0 on editor_2.const2, ignoring the incoming term, and
 * returns its result, or null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class DetectTransformationConst extends Strategy
{
   public static final DetectTransformationConst instance = new DetectTransformationConst();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = editor_detect_transformation_0_0.instance.invoke(context, editor_2.const2);
      if(term == null)
         return null;

      return term;
   }
}
