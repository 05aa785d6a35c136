/*
 * Runs editor_mmt2sql_0_0 on editor_2.const2, ignoring the incoming term, and returns its result,
 * or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class Mmt2sqlConst extends Strategy
{
   public static final Mmt2sqlConst instance = new Mmt2sqlConst();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = editor_mmt2sql_0_0.instance.invoke(context, editor_2.const2);
      if(term == null)
         return null;

      return term;
   }
}
