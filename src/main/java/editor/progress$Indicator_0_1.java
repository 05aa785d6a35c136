/*
 * Counts calls and, once the count exceeds n, prints editor_2.const265 through fprint and resets
 * the count, returning the input term unchanged on success. The count is read through
 * $Progress$Indicator$Counter_0_0 and written back through set$Progress$Indicator$Counter_0_0,
 * with editor_2.const26 used as the start value when the read fails. If counting fails, the
 * current stack frame names go to report_failure_1_0. If that fails as well, counting and
 * reporting are tried once more before the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.fprint_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.inc_0_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class progress$Indicator_0_1 extends Strategy
{ 
  
  public static progress$Indicator_0_1 instance = new progress$Indicator_0_1();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm n) {
    ITermFactory factory = context.getFactory();
    context.push("progressIndicator_0_1");
    
    IStrategoTerm step;
    IStrategoTerm counter;
    
    // first attempt: advance the counter, printing and resetting once it exceeds n
    step = $Progress$Indicator$Counter_0_0.instance.invoke(context, editor_2.const26);
    
    countFirst:
    {
      if(step == null)
      {
        // A failed read initialises the counter, and whatever the set strategy returns is then
        // taken as the counter value.
        step = set$Progress$Indicator$Counter_0_0.instance.invoke(context, editor_2.const26);
        
        if(step == null)
        {
          break countFirst;
        }
      }
      
      counter = step;
      
      step = factory.makeTuple(counter, n);
      
      // For example, a counter of 5 with n 5 makes gt fail, so 6 is stored. On the next call gt on
      // 6 and 5 succeeds, const265 is printed and the counter goes back to const26.
      step = gt_0_0.instance.invoke(context, step);
      
      if(step == null)
      {
        step = inc_0_0.instance.invoke(context, counter);
        
        if(step == null)
        {
          break countFirst;
        }
      }
      else
      {
        step = fprint_0_0.instance.invoke(context, editor_2.const265);
        
        if(step == null)
        {
          break countFirst;
        }
        
        step = editor_2.const26;
      }
      
      // Both branches reach this write, and if it fails, control leaves the block and moves on to
      // reporting.
      step = set$Progress$Indicator$Counter_0_0.instance.invoke(context, step);
      
      if(step != null)
      {
        context.popOnSuccess();
        return current;
      }
    }
    
    // report the failure with the current stack trace
    TermReference reportedFirst = new TermReference();
    
    reportFirst:
    {
      if(reportedFirst.value == null)
      {
        reportedFirst.value = current;
      }
      else if(reportedFirst.value != current && !reportedFirst.value.match(current))
      {
        break reportFirst;
      }
      
      // The primitive runs on current, and its result, not current, is what report_failure_1_0
      // receives.
      step = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
      
      if(step != null)
      {
        lifted882 reporter = new lifted882();
        // The closure receives the reference bound to current through q_437 before
        // report_failure_1_0 runs on the frame names.
        reporter.q_437 = reportedFirst;
        
        step = report_failure_1_0.instance.invoke(context, step, reporter);
        
        if(step != null)
        {
          context.popOnSuccess();
          // Success after reporting still returns current, so callers see the same result as after
          // a normal count.
          return current;
        }
      }
    }
    
    // second attempt
    step = $Progress$Indicator$Counter_0_0.instance.invoke(context, editor_2.const26);
    
    // These are the same counting steps as the first pass, followed by reporting that returns null
    // at its first failed step.
    countSecond:
    {
      if(step == null)
      {
        step = set$Progress$Indicator$Counter_0_0.instance.invoke(context, editor_2.const26);
        
        if(step == null)
        {
          break countSecond;
        }
      }
      
      counter = step;
      
      step = factory.makeTuple(counter, n);
      
      step = gt_0_0.instance.invoke(context, step);
      
      if(step == null)
      {
        step = inc_0_0.instance.invoke(context, counter);
        
        if(step == null)
        {
          break countSecond;
        }
      }
      else
      {
        step = fprint_0_0.instance.invoke(context, editor_2.const265);
        
        if(step == null)
        {
          break countSecond;
        }
        
        step = editor_2.const26;
      }
      
      step = set$Progress$Indicator$Counter_0_0.instance.invoke(context, step);
      
      if(step != null)
      {
        context.popOnSuccess();
        return current;
      }
    }
    
    TermReference reportedSecond = new TermReference();
    
    if(reportedSecond.value == null)
    {
      reportedSecond.value = current;
    }
    else if(reportedSecond.value != current && !reportedSecond.value.match(current))
    {
      context.popOnFailure();
      return null;
    }
    
    step = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
    
    if(step == null)
    {
      context.popOnFailure();
      return null;
    }
    
    lifted882 reporter = new lifted882();
    reporter.q_437 = reportedSecond;
    
    step = report_failure_1_0.instance.invoke(context, step, reporter);
    
    if(step == null)
    {
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return current;
  }
}
