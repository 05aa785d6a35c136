/*
 * Tries desugar_globalization_0_0 on one node. Because try succeeds with the input unchanged when
 * the rule fails, it returns either the rewritten node or the original.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted729 extends Strategy 
{ 
  public static final lifted729 instance = new lifted729();

  // topdown closure of desugar$Mmt_0_0: try(desugar-globalization)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = try_1_0.instance.invoke(context, term, desugar_globalization_0_0.instance);
    if(term != null)
    { return term;
    }
    return null;
  }
}
