/*
 * Takes a pair and loads objects for its first element through get$Fixed$Ids_1_4 and
 * load$Objects_0_1. It binds the loaded result, then runs it through non$R$Conveyor_1_1 with
 * conveyorStrategy and the pair's second element. Any failure inside the labelled block jumps to a
 * report path, which fetches the stack frame names and calls report_failure_1_0 with
 * LogFailureThird. The bindings live in TermReference fields shared with the caller, so a
 * reference that is already bound turns a later bind into an equality check.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class ResolveIdsThird extends Strategy
{
  TermReference fixedIdsArg1;
  TermReference fixedIdsArg2;
  TermReference firstSubterm;
  TermReference sourceTerm;
  TermReference resultTerm;
  TermReference secondSubterm;
  Strategy fixedIdsStrategy;
  Strategy conveyorStrategy;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm initVal = null;
    initVal = term;
    IStrategoTerm initTerm = term;
    IStrategoTerm cacheSource = null;
    onSuccess:
    {
      onFailure:
      {
        // match a pair (tuple type 7) and bind its two elements
        if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2) break onFailure;
        // Binds on first use and compares after that: if firstSubterm already holds 5, a pair
        // starting with 6 fails.
        if (firstSubterm.value == null)
          firstSubterm.value = term.getSubterm(0);
        else
          if (firstSubterm.value != term.getSubterm(0) && !firstSubterm.value.match(term.getSubterm(0))) break onFailure;
        if (secondSubterm.value == null)
          secondSubterm.value = term.getSubterm(1);
        else
          if (secondSubterm.value != term.getSubterm(1) && !secondSubterm.value.match(term.getSubterm(1))) break onFailure;

        // The caller must bind sourceTerm, because it feeds both the cache size computation and
        // the object loading.
        if (sourceTerm.value == null) break onFailure;
        term = sourceTerm.value;
        cacheSource = sourceTerm.value;
        term = max$Cache$Size_0_0.instance.invoke(context, term);
        if (term == null) break onFailure;
        term = get$Fixed$Ids_1_4.instance.invoke(context, cacheSource, fixedIdsStrategy, fixedIdsArg1.value, fixedIdsArg2.value, firstSubterm.value, term);
        if (term == null) break onFailure;
        term = load$Objects_0_1.instance.invoke(context, term, sourceTerm.value);
        if (term == null) break onFailure;

        if (resultTerm.value == null)
        {
          resultTerm.value = term;
          break onSuccess;
        }
        // An earlier result that neither is this load nor matches it falls through to the failure
        // report instead of succeeding.
        if (resultTerm.value == term || resultTerm.value.match(term)) break onSuccess;
      }
      // report the failure together with the stack trace, then exit
      term = initTerm;
      TermReference t_failure = new TermReference();
      // Binds the original input so that LogFailureThird can log it.
      if (t_failure.value == null) t_failure.value = term;
      else if (t_failure.value != term && !t_failure.value.match(term)) return null;

      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (term == null) return null;

      LogFailureThird s1 = new LogFailureThird();
      s1.failureTerm = t_failure;
      term = report_failure_1_0.instance.invoke(context, term, s1);
      if (term == null) return null;
    }
    term = initVal;
    // If report_failure_1_0 returns a term, this check still runs, and an unbound result then
    // makes the whole call fail.
    if (resultTerm.value != null)
    {
      term = non$R$Conveyor_1_1.instance.invoke(context, resultTerm.value, conveyorStrategy, secondSubterm.value);
      if (term != null) return term;
    }
    return null;
  }
}
