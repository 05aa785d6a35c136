/*
 * Wraps the current term in a new term. The constructor is d_272's value, and the children are
 * e_272's value, then the input term, then editor_2.constNil0's elements. The strategy returns
 * null when either reference is unbound or SSL_mkterm fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted572 extends Strategy 
{ 

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();

    // Remember current term for build/match
    IStrategoTerm element = null;
    IStrategoTerm current = null;

    current = term; element = term;

    term = current;
    // The enclosing code must bind both references before this runs. A null value makes the
    // strategy fail instead of building.
    if(d_272.value != null && e_272.value != null)
    {
      IStrategoTerm result = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{d_272.value, factory.makeListCons(e_272.value, factory.makeListCons(element, (IStrategoList)editor_2.constNil0))});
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

  TermReference d_272;

  TermReference e_272;

}
