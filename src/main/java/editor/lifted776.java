/*
 * Gets the current term's constructor with the SSL_get_constructor primitive and unifies it with
 * c_685. It binds the constructor when c_685 is unbound and requires a match otherwise. It returns
 * the unchanged term, or null on a mismatch.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted776 extends Strategy
{

  TermReference c_685;

  public lifted776() {
  }


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    IStrategoTerm cons = null;

    cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(this.c_685.value == null)
    {
      this.c_685.value = (cons);
    } else if(this.c_685.value != cons && !this.c_685.value.match(cons))
    {
      return null;
    }
    return term;
  }


}
