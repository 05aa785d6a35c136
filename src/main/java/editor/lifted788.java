/*
 * Passes the current term and keyArg's value to key_check_0_1, propagating its result or its
 * failure as null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted788 extends Strategy
{

  TermReference keyArg;

  public lifted788() {
  }


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    term = key_check_0_1.instance.invoke(context, term, keyArg.value);
    if(term == null) return null;
    return term;
  }


}
