package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted778 extends Strategy
{

  TermReference constructor;

  public lifted778() {
  }


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    IStrategoTerm original = term;
    IStrategoTerm cons = null;

    cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // Succeeds only when the constructor differs from an already bound one
    if(this.constructor.value == null)
    {
      this.constructor.value = (cons);
    } else if(this.constructor.value != cons && !this.constructor.value.match(cons))
    {
      term = (original);
      return term;
    }
    return null;
  }


}
