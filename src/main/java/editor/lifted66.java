package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted66 extends Strategy 
{ 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    // Call clause
    IStrategoTerm result = has_constructor_0_1.instance.invoke(context, term, z_679.value);
    if(result != null)
    {
      term = result;
    }
    else 
    {
      return null;
    }

    // Success clause
    if(q_137.value == null)q_137.value = term;
    else if(q_137.value != term && !q_137.value.match(term)) return null;

    return term;
  }

  TermReference z_679;

  TermReference q_137;

}
