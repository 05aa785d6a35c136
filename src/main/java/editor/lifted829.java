/*
 * Resolves implicit attribute references through on$Attributes$And$Model with the lifted830
 * closure. If that fails, it fetches the stack trace frame names and passes them to report_failure
 * with a strategy that logs and exits.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class lifted829 extends Strategy 
{ 
  /**
   * These reference objects are handed on to the closures as they are, so the closures read their
   * values only when they run.
   */
  TermReference z_381;
  TermReference a_382;
  TermReference c_382;
  TermReference m_685;

  // Resolves the implicit attribute reference; on failure reports the stack trace and exits.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm resolved = null;
    IStrategoTerm original = null;
    original = term;
    IStrategoTerm before = term;
    lifted830 resolveCall = new lifted830();
    resolveCall.c_382 = c_382;
    resolveCall.z_381 = z_381;
    resolveCall.a_382 = a_382;
    resolveCall.m_685 = m_685;
    // c_382 and m_685 are passed as term arguments, and a null result means resolution failed.
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, resolveCall, c_382.value, m_685.value);
    if(term == null)
    {
      term = before;
      TermReference failedTerm = new TermReference();
      // failedTerm is freshly created, so its value is null here and it is bound to the input
      // term.
      if(failedTerm.value == null) { failedTerm.value = term; }
      else if(failedTerm.value != term && !failedTerm.value.match(term)) { return null; }

      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null){
        return null;
      }
      lifted831 logAndExit = new lifted831();
      logAndExit.o_382 = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, logAndExit);
      if(term == null){
        return null;
      }
    }
    else 
    {
      resolved = term;
    }
    // resolved is set only on the success path, so after a failure report the method still returns
    // null.
    term = original;
    if(resolved != null) 
    { 
      term = resolved; 
      return term;
    }
    return null;
  }

}
