/*
 * Resolves a location path against a subject term. A location that is not yet an APath is first
 * wrapped in one and resolved by a recursive call; because the wrapped argument is an APath, that
 * call never wraps again. Otherwise apath_eval evaluates the path on the subject, and the first
 * element of its result is returned. When there is none, errf is given the location and subject
 * together with const155, and its result is returned. When these steps fail, the path is reported
 * with the stack frame names and the steps run once more before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class get$Location_0_1 extends Strategy 
{ 
  public static get$Location_0_1 instance = new get$Location_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm location) 
  {
    final ITermFactory factory = context.getFactory();
    context.push("getLocation_0_1");
    IStrategoTerm original = term;
    IStrategoTerm wrapSource = null;
    term = location;
    IStrategoTerm savedLocation = term;
    // a bare path is wrapped in APath and evaluated again
    if(term.getTermType()!=IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor()) {
      term = savedLocation;
      wrapSource = term;
      term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{location});
      term = invoke(context, wrapSource, term);
      if(term!=null) { context.popOnSuccess(); return term; }
    }
    // Reached when the location was already an APath or the wrapped call failed; in the latter
    // case the unwrapped location is evaluated directly below.
    term = original;
    IStrategoTerm firstAttempt = term;
    IStrategoTerm source = null;
    IStrategoTerm result = null;
    IStrategoTerm path = null;
    source = term;
    term = location;
    path = location;
    IStrategoTerm savedPath = term;
    // apath_eval receives the original location, not a wrapped one, with the subject held in
    // source.
    term = apath_eval_0_1.instance.invoke(context, source, location);
    l1: {
      l2: {
        if(term!=null) {
          // getfirst with the identity strategy succeeds on the first list element, so an empty
          // result list falls through to errf.
          term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
          if(term!=null) {
            result = term;
            break l2;
          }
          IStrategoTerm errorInfo = null;
          // The error tuple puts the location first and the subject second.
          term = factory.makeTuple(new IStrategoTerm[]{location, source});
          errorInfo = term;
          term = errf_0_1.instance.invoke(context, errorInfo, editor_2.const155);
          if(term!=null) {
            result = term;
            break l2;
          }
        }
        term = savedPath;
        // The reference is new, so it always takes the saved path, and lifted742 reads it through
        // u_339.
        TermReference failedPath = new TermReference();
        if(failedPath.value == null) {
          failedPath.value = term;
        } else if(failedPath.value != term && !failedPath.value.match(term)) {
          break l1;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term==null) { break l1; }
        lifted742 failureReport = new lifted742();
        failureReport.u_339 = failedPath;
        // If report_failure returns null, the code jumps to the second alternative. If it returns
        // a term, result is still null, so the code falls through to the second alternative as
        // well.
        term = report_failure_1_0.instance.invoke(context, term, failureReport);
        if(term==null) { break l1; }
      }
      term = path;
      // result is set only by getfirst or errf, so a non-null value here means one of them
      // succeeded.
      if(result!=null) {
        term = result;
        context.popOnSuccess();
        return term;
      }
    }
    // second alternative repeats the first one
    term = firstAttempt;
    IStrategoTerm secondAttempt = term;
    IStrategoTerm retryWrapSource = null;
    term = location;
    IStrategoTerm retrySavedLocation = term;
    if(term.getTermType()!=IStrategoTerm.APPL || editor_2._consAPath_1 != ((IStrategoAppl)term).getConstructor()) {
      term = retrySavedLocation;
      retryWrapSource = term;
      term = factory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{location});
      term = invoke(context, retryWrapSource, term);
      if(term!=null) { context.popOnSuccess(); return term; }
    }
    term = secondAttempt;
    IStrategoTerm retrySource = null;
    IStrategoTerm retryResult = null;
    IStrategoTerm retryPath = null;
    retrySource = term;
    term = location;
    retryPath = location;
    IStrategoTerm retrySavedPath = term;
    term = apath_eval_0_1.instance.invoke(context, retrySource, location);
    l3: {
      if(term!=null) {
        term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
        if(term!=null) {
          retryResult = term;
          break l3;
        }
        IStrategoTerm retryErrorInfo = null;
        term = factory.makeTuple(new IStrategoTerm[]{location, retrySource});
        retryErrorInfo = term;
        term = errf_0_1.instance.invoke(context, retryErrorInfo, editor_2.const155);
        if(term!=null) {
          retryResult = term;
          break l3;
        }
      }
      // In this last attempt every failure, including the report, ends the strategy with null
      // instead of trying again.
      term = retrySavedPath;
      TermReference retryFailedPath = new TermReference();
      if(retryFailedPath.value == null) {
        retryFailedPath.value = term;
      } else if(retryFailedPath.value != term && !retryFailedPath.value.match(term)) {
        context.popOnFailure();
        return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term==null) { context.popOnFailure(); return null; }
      lifted744 retryFailureReport = new lifted744();
      retryFailureReport.g_339 = retryFailedPath;
      term = report_failure_1_0.instance.invoke(context, term, retryFailureReport);
      if(term==null) { context.popOnFailure(); return null; }
    }
    term = retryPath;
    if(retryResult==null) { context.popOnFailure(); return null; }
    term = retryResult;
    context.popOnSuccess();
    return term;
  }
}
