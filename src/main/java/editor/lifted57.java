/*
 * Binds z_679 to the result of att$Name_0_0 on the current term, with its annotations stripped,
 * and then returns the input term unchanged. It fails if either call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.strip_annos_0_0;

final class lifted57 extends Strategy 
{ 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm temp;

    IStrategoTerm original;
    original = term;

    // Call clause
    IStrategoTerm result = att$Name_0_0.instance.invoke(context, term);
    if(result != null)
    {
      term = result;
    }
    else 
    {
      return null;
    }

    // Success clause
    temp = strip_annos_0_0.instance.invoke(context, term);
    if(temp != null) term = temp;
    else return null;
    // If z_679 is already bound, the new value must be identical to it or match it, or the
    // strategy fails. Stripping happens first, so the stored value carries no annotations.
    if(z_679.value == null)z_679.value = term;
    else if(z_679.value != term && !z_679.value.match(term)) return null;
    // Restoring the saved input means callers get their own term back, not the name.
    term = original;

    return term;
  }

  TermReference z_679;

}
