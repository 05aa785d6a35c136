/*
 * Applies remove-Weight-Anno through try, so the input comes back unchanged when that strategy
 * fails; a shared instance is enough because no state is kept.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1085 extends Strategy 
{ 
  public static final lifted1085 instance = new lifted1085();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = try_1_0.instance.invoke(context, term, remove$Weight$Anno_0_0.instance);
    if(term != null)
    { return term;
    }
    return null;
  }
}
