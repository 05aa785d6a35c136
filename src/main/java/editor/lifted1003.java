/*
 * Matches an Inverse term with two subterms against the shared references x_522 and y_522,
 * returning the term unchanged on success and null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1003 extends Strategy 
{
  TermReference x_522;
   TermReference y_522;
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl)term).getConstructor()) {
      // An unbound reference is bound to the subterm; a bound one must equal it by identity or
      // match. x stays bound even if the y test then fails.
      if(x_522.value == null) x_522.value = term.getSubterm(0);
      else if(!(x_522.value == term.getSubterm(0) || x_522.value.match(term.getSubterm(0)))) return null;
      if(y_522.value == null) y_522.value = term.getSubterm(1);
      else if(!(y_522.value == term.getSubterm(1) || y_522.value.match(term.getSubterm(1)))) return null;
      return term;
    } else {
      return null;
    }
  }
  
}
