/*
 * Logs the incoming term at the critical level, together with editor_2.const109 and the bound
 * failureTerm, and then passes the log's result to exit_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogFailureSecond extends Strategy
{
  TermReference failureTerm;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm level = null;
    IStrategoTerm initVal = null;
    IStrategoTerm msg = null;

    initVal = term;
    level = editor_2.constCritical0;
    msg = initVal;
    // failureTerm.value is passed on even when it is null, and a failing log returns null before
    // exit_0_0 is reached.
    term = log_0_3.instance.invoke(context, msg, level, editor_2.const109, failureTerm.value);
    if (term == null) return null;
    term = exit_0_0.instance.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
