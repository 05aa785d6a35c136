/*
 * Stateless projection over pairs, shared through its singleton instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted941 extends Strategy 
{ 
  public static final lifted941 instance = new lifted941();

  // Succeeds with the first element of a pair unless it is the empty string
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm term1 = null;
    current = fst_0_0.instance.invoke(context, current);
    // A null from fst_0_0 is passed on as failure.
    if(current == null) return null;
      term1 = current;
    // Non-string first elements pass: ("a", x) yields "a", (3, x) yields 3, and ("", x) fails.
    if(current.getTermType() != IStrategoTerm.STRING || !"".equals(((IStrategoString) current).stringValue()))
    { 
        current = term1;
        return current;
    }
    return null;
  }
}
