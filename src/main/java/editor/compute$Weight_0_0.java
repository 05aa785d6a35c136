/*
 * Computes a weight by trying custom$Weight_0_0 first and falling back to default$Weight_0_0; the
 * call fails only when both return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{ 
  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm result = null;
    context.push("computeWeight_0_0");
    result = custom$Weight_0_0.instance.invoke(context, current);
    if (result == null)
      {
        // The fallback receives the original term, not anything from the failed custom attempt.
        result = default$Weight_0_0.instance.invoke(context, current);
        if (result == null)
          {
            context.popOnFailure();
            return null;
          }
      }
    context.popOnSuccess();
    return result;
  }
}
