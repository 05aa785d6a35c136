/*
 * Rewrites one node with simplify$A$Path$Component_0_0 for as long as the rule keeps applying, and
 * stops at the first failure. If the rule never applies, the node comes back unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.repeat_1_0;

final class lifted751 extends Strategy 
{ 
  public static final lifted751 instance = new lifted751();

  // bottomup closure of simplify$A$Path_0_0: repeat(simplify-APath-Component)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = repeat_1_0.instance.invoke(context, term, simplify$A$Path$Component_0_0.instance);
    if(term != null)
    { return term;
    }
    return null;
  }
}
