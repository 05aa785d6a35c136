/*
 * Accepts only an editor_2._consAPath_1 application. It hands that term and pathArg's current
 * value to sugar_m3_apath_0_1 and returns the result. Any other term, or a failure inside that
 * call, yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted785 extends Strategy
{

  TermReference pathArg;

  public lifted785() {
  }


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    if(term.getTermType() != IStrategoTerm.APPL
       || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor()) return null;
    term = sugar_m3_apath_0_1.instance.invoke(context, term, pathArg.value);
    if(term == null) return null;
    return term;
  }


}
