package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1112 extends Strategy 
{ 
  TermReference e_586;

  // map closure of the Step(_, _) rule of eval_0_1: evaluates the rest of the path on each node
  // that the first step reached (the current term), giving a list of nodes for each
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
