package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted110 extends Strategy 
{ 
  TermReference s_680;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // counts the attributes built with the attribute's constructor
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    if(s_680.value == null)
    {
      s_680.value = constructor;
    }
    else if(s_680.value != constructor && !s_680.value.match(constructor))
    {
      return null;
    }
    return term;
  }
}
