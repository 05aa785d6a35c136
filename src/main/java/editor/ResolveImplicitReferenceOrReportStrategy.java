/*
 * Runs on$Attributes$And$Model_1_2 with a ResolveImplicitAttributeReferenceStrategy that shares
 * this strategy's four references. If that succeeds, its result is returned. If it fails, the
 * input term is kept in a fresh reference, the stack frame names are fetched, and
 * report_failure_1_0 is invoked on them with a LogCriticalAndExitC whose message is that input
 * term; even when that reporting returns, the strategy still returns null because resolved stays
 * unset.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

final class ResolveImplicitReferenceOrReportStrategy extends Strategy
{ TermReference name;
  TermReference value;
  TermReference attribute;
  TermReference model;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ResolveImplicitReferenceOrReportStrategy svar_self = this;

    IStrategoTerm resolved = null;
    IStrategoTerm original = null;
    original = term;
    IStrategoTerm savedTerm = term;
    ResolveImplicitAttributeReferenceStrategy resolve = new ResolveImplicitAttributeReferenceStrategy();
    resolve.attribute = svar_self.attribute;
    resolve.name = svar_self.name;
    resolve.value = svar_self.value;
    resolve.model = svar_self.model;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, resolve, svar_self.attribute.value, svar_self.model.value);
    if (term == null) 
    { term = savedTerm;
      TermReference failedTerm = new TermReference();
      if (failedTerm.value == null) 
      { failedTerm.value = term;
      }
      else if (failedTerm.value != term && !failedTerm.value.match(term))
      { return null;
      }
      // The primitive is given the restored input term, and its result, not the input, becomes the
      // subject of report_failure_1_0.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, org.strategoxt.lang.Term.NO_STRATEGIES, org.strategoxt.lang.Term.NO_TERMS);
      if (term == null) return null;
      LogCriticalAndExitC logAndExit = new LogCriticalAndExitC();
      logAndExit.message = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, logAndExit);
      if (term == null) return null;
    }
    else 
    { resolved = term;
    }
    term = original;
    if (resolved != null)
    { term = resolved;
      return term;
    }
    return null;
  }
}
