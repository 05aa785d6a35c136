/*
 * Reads the term's Name attribute, strips its annotations and unifies the result with z_679, then
 * returns the input term unchanged. It is a check that may also bind z_679.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.strip_annos_0_0;

final class lifted68 extends Strategy 
{ 
  /**
   * A null value here means unbound, so the first successful call binds it.
   */
  TermReference z_679;
  
  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  IStrategoTerm original = term;
      
  term = att$Name_0_0.instance.invoke(context, term);
  if(term == null)
    return null;
 
  term = strip_annos_0_0.instance.invoke(context, term);
  if(term == null)
    return null;
 
  // Binds the stripped name on first use, otherwise requires it to match.
  if (z_679.value == null)
    z_679.value = term;
  else if (z_679.value != term &&
          !z_679.value.match(term))
    return null;
 
  // The name was needed only for the check, so the input goes out instead.
  term = original;
  return term;
}

}
