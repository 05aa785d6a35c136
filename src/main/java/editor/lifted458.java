/*
 * Converts the input with list$Attribute$To$Aterm_0_0. If that fails, it reports through errf_0_1
 * with editor_2.const69 and returns null only when both calls fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted458 extends Strategy
{ 
  public static final lifted458 instance = new lifted458();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { IStrategoTerm 
      originalTerm = term;
    term = list$Attribute$To$Aterm_0_0.instance.invoke(context, term);
    // A failed call leaves term null, so the original input is restored before errf_0_1 receives
    // it.
    if(term == null)
    { term = originalTerm;
      IStrategoTerm failedTerm = null;
      // conversion failed: report an error for the original term
      failedTerm = term;
      term = errf_0_1.instance.invoke(context, failedTerm, editor_2.const69);
      if(term == null) return null;
    }
    return term;
  }
}
