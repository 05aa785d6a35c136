package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.gt_0_0;

final class lifted1090 extends Strategy 
{ 
  TermReference m_564;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm value = null;
    IStrategoTerm original_term = null;
    original_term = term;
    value = term;
    term = original_term;
    if(m_564.value != null){
      term = termFactory.makeTuple(new IStrategoTerm[]{m_564.value,value});
      term = gt_0_0.instance.invoke(context, term);
      if(term != null)
      { return term;
      }
    }
    return null;
  }
}
