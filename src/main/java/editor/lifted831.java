/*
 * Logs the current term at level constCritical0 with message const215 and the value of o_382, then
 * calls exit. A failure of either call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted831 extends Strategy 
{ 
  /**
   * lifted829 sets this to the input term whose resolution failed, so that term is included in the
   * log.
   */
  TermReference o_382;

  // Logs a critical message and exits.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm level = null;
    IStrategoTerm current = null;
    IStrategoTerm logSubject = null;
    current = term;
    level = editor_2.constCritical0;
    logSubject = current;
    term = log_0_3.instance.invoke(context, logSubject, level, editor_2.const215, o_382.value);
    if(term != null){
      term = exit_0_0.instance.invoke(context, term);
      if(term != null){
        return term;
      }
    }
    return null;
  }

}
