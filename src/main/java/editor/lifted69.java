/*
 * Checks that the term has the constructor held in c_680 and, if so, returns its first child. It
 * fails with null if either step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted69 extends Strategy 
{ 
  TermReference c_680;
  
  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  term = has_constructor_0_1.instance.invoke(context, term, c_680.value);
  if(term == null)
    return null;
 
  term = get_first_child_0_0.instance.invoke(context, term);
  if(term == null)
    return null;
 
  return term;
}

}
