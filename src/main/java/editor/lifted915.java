/*
 * Succeeds when some direct subterm of the input is the integer 61. SRTS_one tries lifted916 on
 * the children and returns the term intact, or returns null when no child matches.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;

final class lifted915 extends Strategy 
{ 
  public static final lifted915 instance = new lifted915();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    current = SRTS_one.instance.invoke(context, current, lifted916.instance);
    if(current == null) return null;
    return current;
  }
}
