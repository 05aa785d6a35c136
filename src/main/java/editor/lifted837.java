/*
 * Applies wrap$Attribute$Value over attributes and model through on$Attributes$And$Model. The
 * lifted838 closure is the strategy argument, and the values of s_380 and m_685 are the term
 * arguments.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted837 extends Strategy 
{ 
  TermReference p_380;
  TermReference q_380;
  TermReference s_380;
  TermReference m_685;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // The closure gets the same reference objects, so it reads their values when it runs.
    lifted838 wrapCall = new lifted838();
    wrapCall.s_380 = s_380;
    wrapCall.p_380 = p_380;
    wrapCall.q_380 = q_380;
    wrapCall.m_685 = m_685;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, wrapCall, s_380.value, m_685.value);
    if(term == null){
      return null;
    }
    return term;
  }

}
