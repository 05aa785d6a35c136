/*
 * Ignores the input term and returns editor_2.const301 each time; callers share the one static
 * instance rather than creating new ones.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst301 extends Strategy 
{ public static final ReturnConst301 instance = new ReturnConst301();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = editor_2.const301;
    return term;
  }
}
