/*
 * Delegates to cache$Update_0_1 with the same current term and update argument inside its own
 * stack-trace frame, returning that strategy's result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Update_0_1 extends Strategy
{ 
  public static execute$Update_0_1 instance = new execute$Update_0_1();

  @Override
  public IStrategoTerm invoke(final Context context, IStrategoTerm model, IStrategoTerm update)
  { 
    context.push("executeUpdate_0_1");
    model = cache$Update_0_1.instance.invoke(context, model, update);
    if(model == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return model;
  }
}
