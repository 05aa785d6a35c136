/*
 * Builds a tuple from the values of left and right and tests it with att$Equivalence_0_1. The
 * input term itself is passed as the model argument. The strategy succeeds with the unchanged
 * input only when that test fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted78 extends Strategy
{

  TermReference left;

  TermReference right;

  public lifted78() {
  }


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();

    IStrategoTerm subject = null;
    IStrategoTerm model = null;

    model = subject = term;
    // If either side is unbound the strategy fails, rather than comparing a partial pair.
    if(!(this.left.value != null && this.right.value != null)) return null;
    term = termFactory.makeTuple(this.left.value, this.right.value);
    IStrategoTerm pair = term;
    // Succeeds only when the two attributes are not equivalent
    term = att$Equivalence_0_1.instance.invoke(context, term, model);
    if(term == null)
    {
      term = pair;
      // The tuple is dropped, so the caller receives the model term it passed in.
      term = subject;
      return term;
    }
    return null;
  }


}
