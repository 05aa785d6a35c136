/*
 * Delegates to query$Cache$Put_0_3 with the current term and the values of l_682, m_682 and n_682.
 * It passes back that call's result, or null if the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted552 extends Strategy 
{ 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    // Call clause
    IStrategoTerm result = query$Cache$Put_0_3.instance.invoke(context, term, l_682.value, m_682.value, n_682.value);
    if(result != null)
    {
      term = result;
    }
    else 
    {
      return null;
    }

    return term;
  }

  TermReference l_682;

  TermReference m_682;

  TermReference n_682;

}
