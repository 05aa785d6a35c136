/*
 * Tries three library conversions in turn, each on the saved original term, and returns the first
 * result that succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;

/**
 * make-string = is-string <+ int-to-string <+ real-to-string: a value (string, int or real) as a string.
 */
public class make_string_0_0 extends Strategy 
{ 
  public static make_string_0_0 instance = new make_string_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("make_string_0_0");
    IStrategoTerm original = term;
    // A string passes unchanged, so "7" stays "7", while the int 7 becomes "7" in the next step.
    term = is_string_0_0.instance.invoke(context, original);
    if(term == null)
    {
      term = int_to_string_0_0.instance.invoke(context, original);
      if(term == null)
      {
        term = real_to_string_0_0.instance.invoke(context, original);
        if(term == null)
        {
          // Reached only when the term is none of string, int or real.
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
