/*
 * Runs editor_wdl2schema_0_0 on editor_2.const2 instead of the incoming term, which is ignored,
 * and fails when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class Wdl2schemaConst extends Strategy
{
   public static final Wdl2schemaConst instance = new Wdl2schemaConst();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = editor_wdl2schema_0_0.instance.invoke(context, editor_2.const2);
      if(term == null)
         return null;

      return term;
   }
}
