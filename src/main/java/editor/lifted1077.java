/*
 * Wraps lifted1078 in try and hands it the shared u_556 reference, so when the removal fails the
 * input comes back unchanged instead of failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1077 extends Strategy 
{ 
  TermReference u_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted1078 removeAll = new lifted1078();
    removeAll.u_556 = u_556;
    term = try_1_0.instance.invoke(context, term, removeAll);
    if(term != null)
    { return term;
    }
    return null;
  }
}
