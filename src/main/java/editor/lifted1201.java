/*
 * Calls editor_mobl2m3_0_0 on the fixed term editor_2.const2 and ignores the incoming term; it
 * returns that call's result, or null when the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1201 extends Strategy
{
   public static final lifted1201 instance = new lifted1201();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      term = editor_mobl2m3_0_0.instance.invoke(context, editor_2.const2);
      if(term == null)
         return null;

      return term;
   }
}
