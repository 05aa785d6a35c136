/*
 * Discards its input and returns the constant editor_2.const26; it keeps no per-call state, so one
 * shared instance serves all callers.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1132 extends Strategy 
{ 
  public static final lifted1132 instance = new lifted1132();

  public IStrategoTerm invoke(Context __initialContext, IStrategoTerm term)
  {
    term = editor_2.const26;
    return term;
  }
}
