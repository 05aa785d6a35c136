package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1116 extends Strategy 
{ 
  TermReference n_585;

  // filter closure of the FwdStep(AxisChild(), t) rule of eval_0_1: keeps the children that pass the test t
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm child = term;
    if(n_585.value != null)
    { term = eval_0_1.instance.invoke(context, n_585.value, child);
      if(term != null)
      { return term;
      }
    }
    return null;
  }
}
