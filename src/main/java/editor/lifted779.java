/*
 * Negated constructor test: the strategy succeeds with the original term only when the term's
 * constructor differs from one already bound in e_685.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted779 extends Strategy
{

  TermReference e_685;

  public lifted779() {
  }


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    IStrategoTerm original = term;
    IStrategoTerm cons = null;

    cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Succeeds only when the e_685 differs from an already bound one
    if(this.e_685.value == null)
    {
      // A null e_685 is filled here, yet the method still returns null below, so the new binding
      // outlives a failed call.
      this.e_685.value = (cons);
    } else if(this.e_685.value != cons && !this.e_685.value.match(cons))
    {
      term = (original);
      return term;
    }
    return null;
  }


}
