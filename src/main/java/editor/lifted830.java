/*
 * Calls resolve$Implicit$Attribute$Reference on the current term with the values of the four
 * captured references, read at call time. It returns that result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted830 extends Strategy 
{ 
  TermReference c_382;
  TermReference z_381;
  TermReference a_382;
  TermReference m_685;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, term, c_382.value, z_381.value, a_382.value, m_685.value);
    if(term == null){
      return null;
    }
    return term;
  }

}
