/*
 * The per-node step that chop$All$A$Paths_0_0 passes to topdown runs simplification and then
 * chopping, each wrapped in try, so a node that matches neither rule passes through unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class TryChopAPath extends Strategy 
{ 
  public static final TryChopAPath instance = new TryChopAPath();

  // topdown closure of chop$All$A$Paths_0_0: try(simplify-APath); try(chop-APath)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    term = try_1_0.instance.invoke(context, term, simplify$A$Path_0_0.instance);
    if(term != null)
    { term = try_1_0.instance.invoke(context, term, chop$A$Path_0_0.instance);
      if(term != null)
      { return term;
      }
    }
    return null;
  }
}
