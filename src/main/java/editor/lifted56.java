/*
 * Runs has_constructor_0_1 on the current term with z_679's value as its argument. It then records
 * the result in c_138, and returns null if the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted56 extends Strategy 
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
    if(c_138.value == null)c_138.value = term;
    else if(c_138.value != term && !c_138.value.match(term)) return null;

    return term;
  }

  TermReference z_679;

  TermReference c_138;

}
