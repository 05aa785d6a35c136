/*
 * Calls wrap$Attribute$Value on the current term with the values of the four captured references.
 * It returns that result, or null when the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted838 extends Strategy 
{ 
  TermReference s_380;
  TermReference p_380;
  TermReference q_380;
  TermReference m_685;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = wrap$Attribute$Value_0_4.instance.invoke(context, term, s_380.value, p_380.value, q_380.value, m_685.value);
    if(term == null){
      return null;
    }
    return term;
  }

}
