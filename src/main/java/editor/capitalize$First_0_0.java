/*
 * Returns the result of string_as_chars with lifted880 on the current term, so lifted880 works on
 * the string as a list of characters.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_as_chars_1_0;

public class capitalize$First_0_0 extends Strategy
{
   public static capitalize$First_0_0 instance = new capitalize$First_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm current)
   {
      context.push("capitalizeFirst_0_0");

      IStrategoTerm r = null;

      r = current;
      r = string_as_chars_1_0.instance.invoke(context, r, lifted880.instance);
      if(r == null)
      {
         r = current;
         // On failure the same call is made once more from the original term; the strategy fails
         // only if this call also fails.
         r = string_as_chars_1_0.instance.invoke(context, r, lifted880.instance);
         if(r == null)
         {
            context.popOnFailure();
            return null;
         }
      }
      context.popOnSuccess();
      return r;
   }
}
