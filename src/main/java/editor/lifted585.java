/*
 * Logs the current term by passing editor_2.constCritical0, editor_2.const100 and y_286's value as
 * log_0_3's three term arguments, then calls exit_0_0. Each step's result becomes the current
 * term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted585 extends Strategy 
{ 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    IStrategoTerm original;
    original = term;
    IStrategoTerm r1 = editor_2.constCritical0;
    term = original;

    // Log at critical level, then exit
    IStrategoTerm result = log_0_3.instance.invoke(context, term, r1, editor_2.const100, y_286.value);
    if(result != null)
    {
      term = result;
    }
    else 
    {
      return null;
    }

    // exit_0_0 is reached only after logging succeeds. If log_0_3 fails, the strategy returns null
    // without calling exit.
    result = exit_0_0.instance.invoke(context, term);
    if(result != null)
    {
      term = result;
    }
    else 
    {
      return null;
    }

    return term;
  }

  TermReference y_286;

}
