/*
 * Applies remove-all to the input list with lifted1079 as the test, which drops each element
 * matching the term in u_556; if u_556 is unbound, it is bound to the first element tested.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.remove_all_1_0;

final class lifted1078 extends Strategy 
{ 
  TermReference u_556;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted1079 record = new lifted1079();
    record.u_556 = u_556;
    term = remove_all_1_0.instance.invoke(context, term, record);
    if(term != null)
    { return term;
    }
    return null;
  }
}
