/*
 * Wraps combine-Index-Step-F in try, so a term that combine-Index-Step-F does not rewrite passes
 * through unchanged, and this strategy fails only when try_1_0 itself yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

public class combine$Index$Step_0_0 extends Strategy 
{ 
  public static combine$Index$Step_0_0 instance = new combine$Index$Step_0_0();

  // try(combine-Index-Step-F): two index steps at the end of a path become one
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // The pushed frame name appears in stack traces; each exit pops it, on success or failure, so
    // the context stack stays balanced.
    context.push("combineIndexStep_0_0");
    term = try_1_0.instance.invoke(context, term, combine$Index$Step$F_0_0.instance);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
