/*
 * Ignores the input term and returns the shared constant editor_2.const521; callers use the single
 * instance held in instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst521 extends Strategy
{
   public static final ReturnConst521 instance = new ReturnConst521();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = editor_2.const521;
      return term;
   }
}
