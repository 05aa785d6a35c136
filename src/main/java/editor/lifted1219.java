/*
 * Rewrites one model node with a fixed chain of steps, each fed the output of the one before.
 * Apart from the single plural or optional step, every step is optional, so the chain itself never
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

// the rewrites tried at each node of the model
final class lifted1219 extends Strategy
{
  public static final lifted1219 instance = new lifted1219();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // These two run first, so the plural and optional rules see their results.
    term = attempt(context, term, replace$Spoofax$Optional$Lists_0_0.instance);
    term = attempt(context, term, rewrite$Singular$Tuple$In$Some_0_0.instance);
    // Left choice: the first of plural, plural-plus and optional that succeeds wins, and the rest
    // are not tried; if none succeeds, the term is kept.
    IStrategoTerm rewritten = rewrite$Plural_0_0.instance.invoke(context, term);
    if(rewritten == null)
      rewritten = rewrite$Plural$Plus_0_0.instance.invoke(context, term);
    if(rewritten == null)
      rewritten = rewrite$Optional_0_0.instance.invoke(context, term);
    if(rewritten != null)
      term = rewritten;
    // Cardinality strings are rewritten before the minimum and maximum are included, since each
    // step works on the output of the previous one.
    term = attempt(context, term, rewrite$Cardinality$Strings_0_0.instance);
    term = attempt(context, term, include$Min$Cardinality_0_0.instance);
    term = attempt(context, term, include$Max$Cardinality_0_0.instance);
    return term;
  }

  // try(s)
  private static IStrategoTerm attempt(Context context, IStrategoTerm term, Strategy s)
  {
    // A failing strategy leaves the term unchanged.
    IStrategoTerm result = s.invoke(context, term);
    return result == null ? term : result;
  }
}
