/*
 * Runs lifted1075 under try after copying this strategy's i_555 reference and j_555 strategy into
 * a fresh instance. The result is j_555's output, or the unchanged input when lifted1075 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1074 extends Strategy 
{ 
  TermReference i_555;
  Strategy j_555;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // Only the reference is copied, so a binding made inside lifted1075 is visible through i_555
    // here too.
    lifted1075 capture = new lifted1075();
    capture.j_555 = j_555;
    capture.i_555 = i_555;
    term = try_1_0.instance.invoke(context, term, capture);
    if(term != null)
    { return term;
    }
    return null;
  }
}
