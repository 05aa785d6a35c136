/*
 * Succeeds with the term unchanged when its constructor differs from x_682, and fails when they
 * match. A caller can therefore use it as a test that keeps the other types.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted595 extends Strategy 
{ 
  TermReference x_682;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // not(?x_682#(_)): keeps the objects of the other types
    IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
    // An unbound x_682 fails every term.
    if(x_682.value == null) return null;
    if(constructor != null && (x_682.value == constructor || x_682.value.match(constructor))) return null;
    return term;
  }
}
