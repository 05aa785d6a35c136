package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted893 extends Strategy
{
  TermReference x_686;

  // getfirst closure of get_anno: ?x#(_), the annotation named x_686
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(x_686.value == null)
      x_686.value = cons;
    else if(x_686.value != cons && !x_686.value.match(cons))
      return null;
    return term;
  }
}
