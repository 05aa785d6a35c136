/*
 * Waits for a set of processes, then records a dynamic rule, and returns the input term unchanged
 * whenever it succeeds. $Cfw$Processes_0_0 is applied to the input, its result goes through
 * debug_1_0 with lifted1108, and map_1_0 then applies waitpid_0_0 to each element of what that
 * yields. If any of those steps fails, the stack frame names are handed to report_failure_1_0, and
 * execution continues only if that report succeeds. dr_set_rule_0_3 is then called on the input,
 * and its failure is reported the same way.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.waitpid_0_0;

public class wait$For$Concurrent$Processes_0_0 extends Strategy 
{ 
  public static wait$For$Concurrent$Processes_0_0 instance = new wait$For$Concurrent$Processes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm)
    { 
    ITermFactory factory = context.getFactory();
    // Names the frame for stack traces. Every return below pairs it with popOnSuccess or
    // popOnFailure, so any new exit path must pop as well.
    context.push("waitForConcurrentProcesses_0_0");
    IStrategoTerm in_result_1108 = (IStrategoTerm) null;
    // Keeps the input because originalTerm is overwritten by each step. It is restored before both
    // failure reports and is also the final result.
    IStrategoTerm itp = originalTerm;
    // Wait for every forked process; if that fails, report the current stack trace
    originalTerm = $Cfw$Processes_0_0.instance.invoke(context, originalTerm);
    // A null result means a step failed. The || chain stops at the first null, so debug and
    // waitpid run only after their predecessor succeeds, and any failure enters the reporting
    // block.
    if (originalTerm == null
        || (originalTerm = debug_1_0.instance.invoke(context, originalTerm, lifted1108.instance)) == null
        || (originalTerm = map_1_0.instance.invoke(context, originalTerm, waitpid_0_0.instance)) == null)
      { 
      originalTerm = itp;
      TermReference fromTerm_0_0 = new TermReference();
      if (fromTerm_0_0.value == null)
        { 
        fromTerm_0_0.value = originalTerm;
        } 
      else
        { 
        if (fromTerm_0_0.value == originalTerm || fromTerm_0_0.value.match(originalTerm));
        else
          { 
          context.popOnFailure();
          return null;
          } 
        } 
      originalTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", originalTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (originalTerm == null)
        { 
        context.popOnFailure();
        return null;
        } 
      lifted1110 strat_0_0 = new lifted1110();
      // lifted1110 is handed the reference that holds the restored input term.
      strat_0_0.c_573 = fromTerm_0_0;
      originalTerm = report_failure_1_0.instance.invoke(context, originalTerm, strat_0_0);
      if (originalTerm == null)
        { 
        context.popOnFailure();
        return null;
        } 
      } 
    // Whatever the wait steps produced is discarded here. From this point the input is both the
    // current term and the result.
    originalTerm = itp;
    in_result_1108 = itp;
    IStrategoTerm itp_0_0_0 = originalTerm;
    IStrategoTerm match_0_0_0__1_0 = (IStrategoTerm) null;
    IStrategoTerm match_0_0_0__r_0_0 = (IStrategoTerm) null;
    IStrategoTerm match_0_0_0__cho_keyword_0_0 = (IStrategoTerm) null;
    IStrategoTerm match_0_0_0__3_0 = (IStrategoTerm) null;
    IStrategoTerm match_0_0_0__13_0 = (IStrategoTerm) null;
    IStrategoTerm match_0_0_0__2_0 = (IStrategoTerm) null;
    IStrategoTerm match_0_0_0__12_0 = (IStrategoTerm) null;
    match_0_0_0__1_0 = originalTerm;
    originalTerm = editor_2.constNil0;
    match_0_0_0__r_0_0 = editor_2.constNil0;
    match_0_0_0__13_0 = originalTerm;
    match_0_0_0__cho_keyword_0_0 = editor_2.const494;
    match_0_0_0__12_0 = match_0_0_0__13_0;
    match_0_0_0__3_0 = editor_2.constCons37;
    match_0_0_0__2_0 = match_0_0_0__12_0;
    originalTerm = factory.makeTuple(new IStrategoTerm[] {editor_2.const495, match_0_0_0__r_0_0});
    // The input is the current term. const494, constCons37 and the tuple built just above
    // (const495 paired with the empty list) are the three term arguments.
    originalTerm = dr_set_rule_0_3.instance.invoke(context, match_0_0_0__2_0, match_0_0_0__cho_keyword_0_0, match_0_0_0__3_0, originalTerm);
    if (originalTerm == null)
      { 
      originalTerm = itp_0_0_0;
      TermReference fromTerm_0_1 = new TermReference();
      if (fromTerm_0_1.value == null)
        { 
        fromTerm_0_1.value = originalTerm;
        } 
      else
        { 
        if (fromTerm_0_1.value == originalTerm || fromTerm_0_1.value.match(originalTerm));
        else
          { 
          context.popOnFailure();
          return null;
          } 
        } 
      originalTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", originalTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (originalTerm == null)
        { 
        context.popOnFailure();
        return null;
        } 
      else
        { 
        lifted1110 strat_0_1 = new lifted1110();
        strat_0_1.c_573 = fromTerm_0_1;
        originalTerm = report_failure_1_0.instance.invoke(context, originalTerm, strat_0_1);
        if (originalTerm == null)
          { 
          } 
        else
          { 
          // After a successful report the input is returned, just as if the rule had been set.
          originalTerm = in_result_1108;
          context.popOnSuccess();
          return originalTerm;
          } 
        } 
      } 
    else
      { 
      originalTerm = match_0_0_0__1_0;
      originalTerm = in_result_1108;
      context.popOnSuccess();
      return originalTerm;
      } 
    // Reached only when report_failure_1_0 itself fails after the rule could not be set.
    context.popOnFailure();
    return null;
    }
}
