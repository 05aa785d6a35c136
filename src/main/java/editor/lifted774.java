/*
 * Builds a tuple of the current term and the value of w_357, then calls is$Super_0_1 on it with
 * b_685's value. The strategy acts purely as a test: the input term is returned on success and
 * null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted774 extends Strategy
{

  TermReference w_357;

  TermReference b_685;

  public lifted774() {
  }


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();

    IStrategoTerm subject = null;
    IStrategoTerm sort = null;

    sort = subject = term;
    // With w_357 unbound there is nothing to compare, so the strategy fails at once.
    if(!(this.w_357.value != null)) return null;
    term = termFactory.makeTuple(sort, this.w_357.value);
    term = is$Super_0_1.instance.invoke(context, term, b_685.value);
    if(term == null) return null;
    term = subject;
    return term;
  }


}
