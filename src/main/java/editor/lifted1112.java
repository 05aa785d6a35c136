package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1112 extends Strategy 
{ 
  TermReference e_586;

  // closure of eval_0_1 that evaluates the test or path on the current node: map closure of the Step(_, _) rule,
  // collect-all closure of FwdStep(AxisDescendantOrSelf(), t) and filter closure of FwdStep(AxisChild(), t)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm node = term;
    if(e_586.value != null)
    { term = eval_0_1.instance.invoke(context, e_586.value, node);
      if(term != null)
      { return term;
      }
    }
    return null;
  }
}
