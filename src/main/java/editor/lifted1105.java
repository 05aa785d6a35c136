/*
 * Sequential composition: runs l_572 on the term and then m_572 on its result; if either fails,
 * the closure fails at once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1105 extends Strategy 
{ 
  /**
   * Both must be set before invoke; a null strategy here would throw instead of failing.
   */
  Strategy l_572;
  Strategy m_572;

  // the forked child of fork/3, fork-and-wait-extended and conditional-Fork-And-Wait: s1; s2
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = l_572.invoke(context, term);
    if(term == null)
      return null;
    term = m_572.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
