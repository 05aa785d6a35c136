/*
 * Passes constCritical0, the message constant editor_2.const137 and the value bound in a_331 to
 * log_0_3. exit_0_0 is then invoked on whatever term log_0_3 returns.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted701 extends Strategy 
{ 
  /**
   * Read at call time and supplied as log_0_3's last term argument.
   */
  TermReference a_331;
  
  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  // Logs a critical message and exits.
  term = log_0_3.instance.invoke(context, term, editor_2.constCritical0, editor_2.const137, a_331.value);
  if(term == null)
    return null;
 
  term = exit_0_0.instance.invoke(context, term);
  if(term == null)
    return null;
 
  return term;
}

}
