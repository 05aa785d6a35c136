/*
 * Ignores the incoming term and always succeeds with the shared constant editor_2.const356; it
 * never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted971 extends Strategy 
{ 
  public static final lifted971 instance = new lifted971();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = editor_2.const356;
    return term;
  }
}
