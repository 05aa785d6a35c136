/*
 * Pairs the current term with the value bound in d_358 and tests the pair with is$Super_0_1,
 * passing b_685's value. On success it returns the input term unchanged; an unbound d_358 or a
 * failing test gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted772 extends Strategy
{

  TermReference d_358;

  TermReference b_685;

  public lifted772() {
  }


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();

    IStrategoTerm subject = null;
    IStrategoTerm sort = null;

    sort = subject = term;
    if(!(this.d_358.value != null)) return null;
    term = termFactory.makeTuple(sort, this.d_358.value);
    term = is$Super_0_1.instance.invoke(context, term, b_685.value);
    if(term == null) return null;
    // The tuple only feeds the test, so the caller gets back the original term.
    term = subject;
    return term;
  }


}
