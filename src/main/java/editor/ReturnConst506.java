/*
 * Ignores the input term and returns the shared constant editor_2.const506; callers use the single
 * instance held in instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst506 extends Strategy
{
   public static final ReturnConst506 instance = new ReturnConst506();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = editor_2.const506;
      return term;
   }
}
