/*
 * Ignores the input term and returns the shared constant editor_2.const522; callers use the single
 * instance held in instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst522 extends Strategy
{
   public static final ReturnConst522 instance = new ReturnConst522();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = editor_2.const522;
      return term;
   }
}
