/*
 * Succeeds on any input by replacing it with editor_2.const356, the same constant lifted971
 * yields, and never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted972 extends Strategy 
{ 
  public static final lifted972 instance = new lifted972();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = editor_2.const356;
    return term;
  }
}
