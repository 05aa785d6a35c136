/*
 * Captures c_573 from the enclosing strategy and reports the failing term at level Critical, using
 * editor_2.const705 as the message text.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted1110 extends Strategy 
{ 
  TermReference c_573;

  // report-failure closure of wait-For-Concurrent-Processes: logs the message Critical with the failing term, then exits
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm logged = null;
    IStrategoTerm level = null;
    logged = term;
    level = editor_2.constCritical0;
    // If c_573 is unbound, nothing is logged or exited and the closure just fails.
    if(c_573.value == null) return null;
    term = log_0_3.instance.invoke(context, logged, level, editor_2.const705, c_573.value);
    if(term == null) return null;
    // exit gets the term that log returned; the checks after it run only if exit returns.
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
