/*
 * Applies y_682 to an object only when instanceof_0_2 succeeds for it with z_682 and a_683. The
 * object comes back unchanged when either the test or y_682 fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted602 extends Strategy 
{ 
  Strategy y_682;
  TermReference z_682;
  TermReference a_683;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm original = term;
    // try(where(instanceof(|z_682, a_683)); y_682): only the objects of the type (or a subtype) change
    if(z_682.value == null) return null;
    term = instanceof_0_2.instance.invoke(context, original, z_682.value, a_683.value);
    if(term == null) return original;
    term = y_682.invoke(context, original);
    if(term == null) return original;
    return term;
  }
}
