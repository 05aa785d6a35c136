package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted662 extends Strategy
{
  // object-Conveyor's id-count strategy, per-object strategy, fork condition and finishing strategy
  Strategy b_684;
  Strategy y_683;
  Strategy z_683;
  Strategy a_684;
  // the id-count arguments, the database with fixed ids, the input database and the number of processes
  TermReference e_684;
  TermReference f_684;
  TermReference i_313;
  TermReference j_313;
  TermReference n_313;

  // twin of ForkWaitIdsFirst (an alternative of object-Conveyor): non-R-Conveyor step over one batch
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ForkWaitIdsFirst batch = new ForkWaitIdsFirst();
    batch.fixedIdsStrategy = b_684;
    batch.conveyorStrategy = y_683;
    batch.fallbackStrategy = z_683;
    batch.waitStrategy = a_684;
    batch.fixedIdsArg1 = e_684;
    batch.fixedIdsArg2 = f_684;
    batch.sourceTerm = i_313;
    batch.cachedTerm = j_313;
    batch.forkSource = n_313;
    term = batch.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
