/*
 * Ignores its input and always succeeds with the constant term editor_2.const474.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1082 extends Strategy 
{ 
  public static final lifted1082 instance = new lifted1082();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = editor_2.const474;    return term;
  }
}
