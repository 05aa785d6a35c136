/*
 * Runs fallbackStrategy on the cached term rather than the incoming one, and only when cachedTerm
 * is bound and is$J$D$B$C$Database_0_0 fails on it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class CheckCachedFirst extends Strategy
{
  TermReference cachedTerm;
  Strategy fallbackStrategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if (cachedTerm.value != null)
    {
      term = cachedTerm.value;
      IStrategoTerm initTerm = term;
      term = is$J$D$B$C$Database_0_0.instance.invoke(context, term);
      // only use the fallback when the cached term is not a JDBC database
      if (term == null)
      {
        term = initTerm;
        term = fallbackStrategy.invoke(context, term);
        if (term != null) return term;
      }
    }
    // Null means Stratego failure here: an unbound cache, a cached term the check accepts, and a
    // failed fallback all end at this line.
    return null;
  }
}
