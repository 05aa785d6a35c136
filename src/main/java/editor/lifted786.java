/*
 * Wraps lifted787 in try_1_0 with the shared pathArg reference, so desugar_m3_apath_0_1 is applied
 * where it succeeds and the input is kept where it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted786 extends Strategy
{

  TermReference pathArg;

  public lifted786() {
  }


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    lifted787 tryBody = new lifted787();
    tryBody.pathArg = pathArg;
    term = try_1_0.instance.invoke(context, term, tryBody);
    if(term == null) return null;
    return term;
  }


}
