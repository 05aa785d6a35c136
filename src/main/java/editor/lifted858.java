/*
 * Ignores its input and always succeeds with editor_2.const243.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted858 extends Strategy 
{ 

  /**
   * The strategy keeps no state, so one shared instance serves all callers.
   */
  public static final lifted858 instance = new lifted858();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const243;
    return term;
  }

}
