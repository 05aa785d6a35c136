/*
 * Accepts only a list with exactly two elements, returning it as is; any other term, including a
 * non-list, gives null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted450 extends Strategy 
{ 
public static final lifted450 instance = new lifted450(); 


  @Override
@SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // succeeds with the input only if it is a list of exactly two elements
    fail : { if(!(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList) term).isEmpty())) break fail;
    IStrategoTerm tail = ((IStrategoList) term).tail();
    // Catches one-element lists such as [a].
    if(!(tail.getTermType() == IStrategoTerm.LIST && !((IStrategoList) tail).isEmpty())) break fail;
    IStrategoTerm rest = ((IStrategoList) tail).tail();
    // Catches lists longer than two, such as [a, b, c], whose tail after two elements is not
    // empty.
    if(!(rest.getTermType() == IStrategoTerm.LIST && ((IStrategoList) rest).isEmpty())) break fail;
    return term;
     } 
    return null;
  }
}
