/*
 * Deletes or processes the temporary files recorded for the current process id and then drops the
 * dynamic rule that records them, returning the input term unchanged on success. The attempt is
 * run once. If it fails, the failure is reported with stack frame names through report_failure and
 * the lifted907 callback. If that report fails, the attempt is run a second time, followed by a
 * final report whose failure makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_undefine_rule_0_2;
import org.strategoxt.stratego_lib.get_pid_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class purge$Process$Temp$Files_0_0 extends Strategy 
{ 
  public static purge$Process$Temp$Files_0_0 instance = new purge$Process$Temp$Files_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {

    context.push("purgeProcessTempFiles_0_0");

    IStrategoTerm orig_term = term;

    // first attempt: clean up the temp files of this process and forget them
    IStrategoTerm term20 = term;
    term = get_pid_0_0.instance.invoke(context, term);
    if(term != null)
    {
      IStrategoTerm pid = term;
      // If the cache lookup fails, an empty list is used instead. A process with no recorded files
      // therefore still reaches the undefine step.
      term = $Temp$File$Cache_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = editor_2.constNil0;
      }
      // map_1_0 applies lifted906 to each file and fails as a whole if any single application
      // fails.
      term = map_1_0.instance.invoke(context, term, lifted906.instance);
      if(term != null)
      {
        IStrategoTerm files = term;
        // The rule named by editor_2.const270 is undefined for this pid, applied to the processed
        // file list. This happens only after every file has gone through lifted906.
        term = dr_undefine_rule_0_2.instance.invoke(context, files, editor_2.const270, pid);
        if(term != null)
        {
          context.popOnSuccess();
          return orig_term;
        }
      }
    }
    term = term20;

    // on failure, report it with a stack trace
    TermReference i_447 = new TermReference();
    reportFirst:
    {
      if(i_447.value == null)
      {
        i_447.value = term;
      }
      else if(i_447.value != term && !i_447.value.match(term))
      {
        break reportFirst;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null)
      {
        lifted907 reporter = new lifted907();
        reporter.i_447 = i_447;
        // When the report succeeds, the strategy still counts as successful and returns the
        // original input.
        term = report_failure_1_0.instance.invoke(context, term, reporter);
        if(term != null)
        {
          context.popOnSuccess();
          return orig_term;
        }
      }
    }

    // second attempt, same as the first
    term = orig_term;
    IStrategoTerm term21 = term;
    term = get_pid_0_0.instance.invoke(context, term);
    if(term != null)
    {
      IStrategoTerm pid = term;
      term = $Temp$File$Cache_0_0.instance.invoke(context, term);
      if(term == null)
      {
        term = editor_2.constNil0;
      }
      term = map_1_0.instance.invoke(context, term, lifted906.instance);
      if(term != null)
      {
        IStrategoTerm files = term;
        term = dr_undefine_rule_0_2.instance.invoke(context, files, editor_2.const270, pid);
        if(term != null)
        {
          context.popOnSuccess();
          return orig_term;
        }
      }
    }
    term = term21;

    // The final report mirrors the first. Here every failure pops and returns null, because no
    // further attempt follows.
    TermReference v_446 = new TermReference();
    if(v_446.value == null)
    {
      v_446.value = term;
    }
    else if(v_446.value != term && !v_446.value.match(term))
    {
      context.popOnFailure();
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted907 reporter = new lifted907();
    reporter.i_447 = v_446;
    term = report_failure_1_0.instance.invoke(context, term, reporter);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return orig_term;
  }

}
