package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.collect_all_1_0;

final class lifted1113 extends Strategy 
{ 
  TermReference t_585;

  // map closure of the FwdStep(AxisDescendant(), t) rule of eval_0_1: for a child of the context
  // node (the current term), the nodes of that child's subtree (the child included) that pass the
  // test t; the caller concatenates them
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    lifted1112 test = new lifted1112();
    test.e_586 = t_585;
    term = collect_all_1_0.instance.invoke(context, term, test);
    if(term != null)
    { return term;
    }
    return null;
  }
}
