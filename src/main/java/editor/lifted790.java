/*
 * Forwards the current term and the present values of keyArg1 and keyArg2 to unique_key_check_0_2.
 * It returns that strategy's result, or null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted790 extends Strategy
{

  TermReference keyArg1;

  TermReference keyArg2;

  public lifted790() {
  }


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    term = unique_key_check_0_2.instance.invoke(context, term, keyArg1.value, keyArg2.value);
    if(term == null) return null;
    return term;
  }


}
