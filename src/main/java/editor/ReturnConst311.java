/*
 * Ignores the input term and returns editor_2.const311 each time; CheckMandatorySingularUnique
 * passes this shared instance to debug_1_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class ReturnConst311 extends Strategy 
{ public static final ReturnConst311 instance = new ReturnConst311();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = editor_2.const311;
    return term;
  }
}
