/*
 * Passes the input term, constCritical0, const215 and the bound message value to log_0_3, then
 * runs exit_0_0 on the term log_0_3 returns. A null from either step is returned as failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogCriticalAndExitI extends Strategy
{ TermReference message;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    LogCriticalAndExitI svar_self = this;
    IStrategoTerm logged = null;
    IStrategoTerm severity = null;
    IStrategoTerm input = null;
    input = term;
    severity = editor_2.constCritical0;
    logged = input;
    term = log_0_3.instance.invoke(context, logged, severity, editor_2.const215, svar_self.message.value);
    if (term == null) return null;
    term = exit_0_0.instance.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
