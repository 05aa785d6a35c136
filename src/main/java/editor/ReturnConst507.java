/*
 * Ignores the input term and returns the shared constant editor_2.const507; callers use the single
 * instance held in instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst507 extends Strategy
{
   public static final ReturnConst507 instance = new ReturnConst507();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = editor_2.const507;
      return term;
   }
}
