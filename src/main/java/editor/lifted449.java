/*
 * Pulls three parts out of the input term with fst_0_0 and snd_0_0 and passes them to the
 * SSL_mkterm primitive, which builds a term from a constructor and an argument list. The
 * constructor is snd_0_0 of fst_0_0 of the input, the left argument is fst_0_0 of fst_0_0, and the
 * right argument is snd_0_0 of the input. Any failing step returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

final class lifted449 extends Strategy 
{ 
public static final lifted449 instance = new lifted449(); 


  @Override
@SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm constructor = null;
    IStrategoTerm input = null;
    IStrategoTerm left = null;
    IStrategoTerm inputForLeft = null;
    IStrategoTerm right = null;
    IStrategoTerm inputForRight = null;
    input = term;
    term = fst_0_0.instance.invoke(context, term);
    if(term == null) return null;
    term = snd_0_0.instance.invoke(context, term);
    if(term == null) return null;
    constructor = term;
    // Each extraction restarts from the whole input, so term is reset here and below.
    term = input;
    inputForLeft = input;
    term = fst_0_0.instance.invoke(context, term);
    if(term == null) return null;
    term = fst_0_0.instance.invoke(context, term);
    if(term == null) return null;
    left = term;
    term = inputForLeft;
    inputForRight = inputForLeft;
    term = snd_0_0.instance.invoke(context, term);
    if(term == null) return null;
    right = term;
    term = inputForRight;
    // build constructor(left, right)
    term = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor, termFactory.makeListCons(left, termFactory.makeListCons(right, (IStrategoList) editor_2.constNil0))});
    // A failure of SSL_mkterm also ends in null.
    if(term == null) return null;
    return term;
  }
}
