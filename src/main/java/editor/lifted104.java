package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted104 extends Strategy 
{ 
  TermReference l_680;
  TermReference m_680;
  TermReference n_680;
  TermReference o_680;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = add$Default$Attributes_0_4.instance.invoke(context, term, l_680.value, m_680.value, n_680.value, o_680.value);
    if(term != null)
    { return term;
    }
    return null;
  }
}
