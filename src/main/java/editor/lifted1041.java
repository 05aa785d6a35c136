/*
 * Constant closure: whatever term it is given, it succeeds with the shared term editor_2.const759
 * and never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1041 extends Strategy 
{ 
  public static final lifted1041 instance = new lifted1041();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const759;
    return term;
  }
}
