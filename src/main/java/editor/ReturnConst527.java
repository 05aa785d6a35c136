/*
 * Ignores the input term and returns the shared constant editor_2.const527; callers use the single
 * instance held in instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst527 extends Strategy
{
   public static final ReturnConst527 instance = new ReturnConst527();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = editor_2.const527;
      return term;
   }
}
