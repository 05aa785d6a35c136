/*
 * Ignores the input term and returns the shared constant editor_2.const3; callers use the single
 * instance held in instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst3 extends Strategy
{
   public static final ReturnConst3 instance = new ReturnConst3();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = editor_2.const3;
      return term;
   }
}
