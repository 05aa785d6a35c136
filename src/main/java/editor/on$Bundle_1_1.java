/*
 * Applies $Model_1_0 to the current term with a ConstructorWithSingleArgument helper that carries
 * the caller's strategy s in q_566 and the bundle reference in p_566, and returns its result, or
 * null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class on$Bundle_1_1 extends Strategy 
{
   public static on$Bundle_1_1 instance = new on$Bundle_1_1();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s, IStrategoTerm refBundle) 
   {
      // Wrapped so the helper reads the bundle through a reference.
      TermReference bundle = new TermReference(refBundle);
      context.push("onBundle_1_1");
      ConstructorWithSingleArgument lifted1092 = new ConstructorWithSingleArgument();
      lifted1092.q_566 = s;
      lifted1092.p_566 = bundle;
      IStrategoTerm result = $Model_1_0.instance.invoke(context, current, lifted1092);
      if(result == null)
      {
         context.popOnFailure();
         return null;
      }
      context.popOnSuccess();
      return result;
   }
}
