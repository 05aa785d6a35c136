/*
 * Logs the input term through log_0_3 with editor_2.constCritical0, editor_2.const63 and the r_233
 * value, then calls exit_0_0 on the logged result and returns its outcome.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted435 extends Strategy 
{ 
  TermReference r_233;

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
    term = log_0_3.instance.invoke(context, subject, severity, editor_2.const63, r_233.value);
    // On failure term is already null, so returning it after the block reports failure.
    if(term == null) break fail;
    term = exit_0_0.instance.invoke(context, term);
    if(term == null) break fail;
     } 
    return term;
  }
}
