/*
 * Applies add$Source$Annotation_0_0 through try_1_0, so when that strategy fails the input term
 * comes back unchanged instead of the whole call failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class TryAddSourceAnnotation extends Strategy 
{ public static final TryAddSourceAnnotation instance = new TryAddSourceAnnotation();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = try_1_0.instance.invoke(context, term, add$Source$Annotation_0_0.instance);
    if(term == null)
    { 
      return null;
    } 
    return term;
  }
}
