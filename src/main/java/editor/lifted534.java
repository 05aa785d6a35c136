/*
 * Discards its input and always returns the empty-list constant editor_2.constNil0, so this
 * closure cannot fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted534 extends Strategy 
{ 
  public static final lifted534 instance = new lifted534();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // the query found no object
    term = editor_2.constNil0;
    return term;
  }
}
