/*
 * Applies desugar_m3_apath_0_1 to any term, with no constructor check, using pathArg's value at
 * call time. It returns the result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted787 extends Strategy
{

  TermReference pathArg;

  public lifted787() {
  }


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    term = desugar_m3_apath_0_1.instance.invoke(context, term, pathArg.value);
    if(term == null) return null;
    return term;
  }


}
