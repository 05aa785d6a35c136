/*
 * Runs flush$Update$Cache_0_0 on the input and returns its result; when it fails, the saved input
 * is handed to errf_0_1 with const219 instead, and a null from that fallback makes the whole
 * strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class FlushCacheOrErrorStrategyB extends Strategy
{ public static final FlushCacheOrErrorStrategyB instance = new FlushCacheOrErrorStrategyB();

  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm savedTerm = term;
    term = flush$Update$Cache_0_0.instance.invoke(context, term);
    if (term == null) 
    { term = savedTerm;
      IStrategoTerm failedTerm = null;
    failedTerm = term;
    term = errf_0_1.instance.invoke(context, failedTerm, editor_2.const219);
      if (term == null) return null;
    }
    return term;
  }
}
