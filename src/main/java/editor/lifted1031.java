/*
 * Closure that ignores its input and returns the shared constant editor_2.const751, so it never
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1031 extends Strategy 
{ 
  public static final lifted1031 instance = new lifted1031();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const751;
    return term;
  }
}
