/*
 * Builds a term from the values bound in d_277 and e_277 and from the input. For input t it asks
 * SSL_mkterm for constructor d_277.value with arguments [e_277.value, t].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted528 extends Strategy
{ 
  TermReference d_277;
  TermReference e_277;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm input=null;
    input = term;
    // Fails instead of building when either reference is still unbound.
    if(d_277.value == null || e_277.value == null) return null;
    // build d_277(e_277, input)
    term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[] { d_277.value, factory.makeListCons(e_277.value, factory.makeListCons(input, (IStrategoList)editor_2.constNil0)) } );
    if(term == null) return null;
    return term;
  }
}
