/*
 * Ignores the input term and returns editor_2.const309 each time; callers share the one static
 * instance rather than creating new ones.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst309 extends Strategy 
{ public static final ReturnConst309 instance = new ReturnConst309();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = editor_2.const309;
    return term;
  }
}
