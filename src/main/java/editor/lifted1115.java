package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1115 extends Strategy 
{ 
  TermReference q_585;

  // collect-all closure of the FwdStep(AxisDescendantOrSelf(), t) rule of eval_0_1:
  // the node itself when it passes the test t
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm node = term;
    if(q_585.value != null)
    { term = eval_0_1.instance.invoke(context, q_585.value, node);
      if(term != null)
      { return term;
      }
    }
    return null;
  }
}
