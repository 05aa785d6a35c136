/*
 * Converts the term with list$Attribute$To$Aterm_0_0. If that fails, it falls back to errf_0_1 on
 * the unchanged term with editor_2.const69; invoke fails only if both fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted453 extends Strategy 
{ 
public static final lifted453 instance = new lifted453(); 


  @Override
@SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    success : { IStrategoTerm original = term;
    term = list$Attribute$To$Aterm_0_0.instance.invoke(context, term);
    // Success skips the fallback entirely.
    if(term != null) break success;
    // conversion failed: report an error on the original term
    term = original;
    IStrategoTerm input = null;
    input = term;
    term = errf_0_1.instance.invoke(context, input, editor_2.const69);
    if(term == null) return null;
     } 
    return term;
  }
}
