/*
 * Defines the singleton entry strategy. It runs the library's output_wrap strategy with
 * detect_options_0_0 and a scope holding two new term references, then returns that result or
 * null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.output_wrap_2_0;

public class detect_0_0 extends Strategy
{
  public static detect_0_0 instance = new detect_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The pushed name is popped on both outcomes, keeping the context's trace stack balanced.
    context.push("detect_0_0");
    TermReference h_200 = new TermReference();
    TermReference i_200 = new TermReference();
    lifted447 scope = new lifted447();
    scope.h_200 = h_200;
    scope.i_200 = i_200;
    term = output_wrap_2_0.instance.invoke(context, term, detect_options_0_0.instance, scope);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
