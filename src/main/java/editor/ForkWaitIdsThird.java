/*
 * Builds a new ResolveIdsThird and CheckCachedThird on every call and wires the caller's
 * references and strategies into them. It then hands both to conditional$Fork$And$Wait_5_1,
 * together with waitStrategy, two uses of snd_0_0 and the term held in forkSource. The nested
 * strategies hold the same TermReference objects as this one, so a binding made through them is
 * visible wherever that reference is held.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ForkWaitIdsThird extends Strategy
{
  TermReference fixedIdsArg1;
  TermReference fixedIdsArg2;
  TermReference sourceTerm;
  TermReference cachedTerm;
  TermReference forkSource;
  Strategy fixedIdsStrategy;
  Strategy conveyorStrategy;
  Strategy fallbackStrategy;
  Strategy waitStrategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // These references are created per call, so the pair elements and the result bound by
    // ResolveIdsThird do not carry over into the next invocation.
    TermReference secondSubterm = new TermReference();
    TermReference resultTerm = new TermReference();
    TermReference firstSubterm = new TermReference();
    CheckCachedThird s_checkCached = new CheckCachedThird();
    ResolveIdsThird s_resolveIds = new ResolveIdsThird();

    s_checkCached.fallbackStrategy = fallbackStrategy;
    s_checkCached.cachedTerm = cachedTerm;
    s_resolveIds.fixedIdsStrategy = fixedIdsStrategy;
    s_resolveIds.conveyorStrategy = conveyorStrategy;
    s_resolveIds.fixedIdsArg1 = fixedIdsArg1;
    s_resolveIds.fixedIdsArg2 = fixedIdsArg2;
    s_resolveIds.firstSubterm = firstSubterm;
    s_resolveIds.sourceTerm = sourceTerm;
    s_resolveIds.resultTerm = resultTerm;
    s_resolveIds.secondSubterm = secondSubterm;

    term = conditional$Fork$And$Wait_5_1.instance.invoke(context, term, s_resolveIds, snd_0_0.instance, s_checkCached, waitStrategy, snd_0_0.instance, forkSource.value);
    if (term == null) return null;
    return term;
  }
}
