/*
 * Applies simplify$A$Path$Component_0_0 once to the node. Through try, a failing rule leaves the
 * node as it was, so the node is rewritten at most once here.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted753 extends Strategy 
{ 
  public static final lifted753 instance = new lifted753();

  // bottomup closure of the second simplify$A$Path_0_0 rule: try(simplify-APath-Component)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = try_1_0.instance.invoke(context, term, simplify$A$Path$Component_0_0.instance);
    if(term != null)
    { return term;
    }
    return null;
  }
}
