/*
 * Ignores the input term and returns the shared constant editor_2.const526; callers use the single
 * instance held in instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst526 extends Strategy
{
   public static final ReturnConst526 instance = new ReturnConst526();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = editor_2.const526;
      return term;
   }
}
