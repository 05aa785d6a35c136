/*
 * Wraps the current term in a new term. The constructor comes from f_276's value, and the children
 * are h_276's value, then the input term, then the elements of editor_2.constNil0. The strategy
 * returns null when either reference is unbound or SSL_mkterm fails to build.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted539 extends Strategy 
{ 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();

    // Remember current term for build/match
    IStrategoTerm element = null;
    IStrategoTerm current = null;

    current = term; element = term;

    term = current;
    // Both references must already be bound by the enclosing code. An unbound one ends in failure
    // instead of building with a null piece.
    if(f_276.value != null && h_276.value != null)
    {
      IStrategoTerm result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{f_276.value, factory.makeListCons(h_276.value, factory.makeListCons(element, (IStrategoList)editor_2.constNil0))});
      if(result != null)
      {
        term = result;
      }
      else 
      {
        return null;
      }
    }
    else 
    {
      return null;
    }

    return term;
  }

  TermReference f_276;

  TermReference h_276;

}
