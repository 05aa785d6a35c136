/*
 * Succeeds with the input unchanged exactly when the library eq fails on the tuple (input, x):
 * noteq(|3) gives 4 on 4 and fails on 3.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

/**
 * noteq(|x): succeeds with the current term when it differs from x (where(not(<eq> (<id>, x)))).
 */
public class noteq_0_1 extends Strategy 
{ 
  public static noteq_0_1 instance = new noteq_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm x)
  {
    context.push("noteq_0_1");
    IStrategoTerm original = term;
    term = eq_0_0.instance.invoke(context, context.getFactory().makeTuple(original, x));
    if(term != null)
    {
      context.popOnFailure();
      return null;
    }
    // The result of eq is discarded, and the saved input becomes the result.
    term = original;
    context.popOnSuccess();
    return term;
  }
}
