/*
 * Ignores the input term and returns the shared constant editor_2.const531; callers use the single
 * instance held in instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst531 extends Strategy
{
   public static final ReturnConst531 instance = new ReturnConst531();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = editor_2.const531;
      return term;
   }
}
