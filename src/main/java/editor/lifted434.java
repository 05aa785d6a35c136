/*
 * Passes the input term, editor_2.constCritical0, editor_2.const63 and the l_236 value to log_0_3,
 * then hands log's result to exit_0_0 and returns what that yields.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted434 extends Strategy 
{ 
  TermReference l_236;

  @Override
@SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    fail : { IStrategoTerm severity = null;
    IStrategoTerm input = null;
    IStrategoTerm subject = null;
    input = term;
    severity = editor_2.constCritical0;
    subject = input;
    // log a critical message and terminate
    term = log_0_3.instance.invoke(context, subject, severity, editor_2.const63, l_236.value);
    // Breaking out of fail skips straight to the return with term null, so a failed log makes
    // invoke fail.
    if(term == null) break fail;
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) break fail;
     } 
    return term;
  }
}
