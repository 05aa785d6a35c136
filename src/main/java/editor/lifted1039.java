/*
 * Constant closure: whatever term it is given, it succeeds with the shared term editor_2.const757
 * and never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1039 extends Strategy 
{ 
  public static final lifted1039 instance = new lifted1039();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const757;
    return term;
  }
}
