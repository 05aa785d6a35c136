/*
 * Resolves through on$Attributes$And$Model_1_2, with lifted794 as the body and the attribute and
 * model term values as arguments. On success it returns that result. On failure it collects frame
 * names with SSL_stacktrace_get_all_frame_names and passes them to report_failure_1_0, whose
 * handler lifted795 logs and exits.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Resolves an implicit attribute reference; when resolution fails, the stack trace is reported.
 */
final class lifted793 extends Strategy
{

  TermReference modelRef;

  TermReference scopeRef;

  TermReference attributeRef;

  TermReference modelTerm;

  public lifted793() {
  }


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    IStrategoTerm result = null;
    IStrategoTerm failedTerm = null;
    IStrategoTerm subject = null;

    subject = term;
    // The four references are handed over by reference, so values bound before this call are
    // visible to the resolver.
    lifted794 resolveBody = new lifted794();
    resolveBody.attributeRef = attributeRef;
    resolveBody.modelRef = modelRef;
    resolveBody.scopeRef = scopeRef;
    resolveBody.modelTerm = modelTerm;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, resolveBody, attributeRef.value, modelTerm.value);
    if(term == null)
    {
      term = subject;
      failedTerm = term;
      final TermReference report = new TermReference();
      // report is freshly created, so its value is null and the first branch binds the failing
      // input every time.
      if(report.value == null)
      {
        report.value = (failedTerm);
      }
      else if(report.value != failedTerm && !report.value.match(failedTerm))
      {
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", failedTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null) return null;
      lifted795 reportBody = new lifted795();
      reportBody.failure = report;
      term = report_failure_1_0.instance.invoke(context, term, reportBody);
      if(term == null) return null;
    }
    else
    {
      result = term;
    }
    term = subject;
    // On the failure path result stays null, so the strategy still fails even if
    // report_failure_1_0 returns.
    if(result != null)
    {
      term = result;
      return term;
    }
    return null;
  }


}
