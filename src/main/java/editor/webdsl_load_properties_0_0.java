/*
 * If $Property_0_0 already finds const547, its value is returned and no file is read. Otherwise
 * the strategy reads the candidate files const546, const549 and const551 in that order. For the
 * first one whose read and rule registration both succeed, it calls dr_set_rule_0_3 with rule name
 * const276 and key const547 and returns the read result. The three attempts differ only in the
 * file term and the rule value (const548, const550, const552), and none of them uses the input
 * term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class webdsl_load_properties_0_0 extends Strategy 
{ 
  public static webdsl_load_properties_0_0 instance = new webdsl_load_properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm)
    { 
    context.push("webdsl_load_properties_0_0");
    IStrategoTerm itp = originalTerm;
    // A non-null result skips the whole block and is returned as is, so on this path the output is
    // the property value rather than a file's contents.
    originalTerm = $Property_0_0.instance.invoke(context, editor_2.const547);
    if (originalTerm == null)
      { 
      originalTerm = itp;
      IStrategoTerm itp_0 = originalTerm;
      IStrategoTerm in_result_7 = (IStrategoTerm) null;
      IStrategoTerm treat_termreplace_1_r_1_0 = (IStrategoTerm) null;
      IStrategoTerm treat_termreplace_0_r_0_0 = (IStrategoTerm) null;
      IStrategoTerm treat_termreplace_0_l_0_0 = (IStrategoTerm) null;
      IStrategoTerm treat_termreplace_2_l_0_0 = (IStrategoTerm) null;
      IStrategoTerm treat_termreplace_1_l_0_0 = (IStrategoTerm) null;
      originalTerm = read_properties_file_0_0.instance.invoke(context, editor_2.const546);
      if (originalTerm == null)
        { 
        } 
      else
        { 
        // The read result is kept because dr_set_rule_0_3 replaces originalTerm, yet the caller
        // must receive the read result.
        in_result_7 = originalTerm;
        treat_termreplace_0_l_0_0 = originalTerm;
        treat_termreplace_1_l_0_0 = editor_2.const276;
        treat_termreplace_2_l_0_0 = treat_termreplace_0_l_0_0;
        treat_termreplace_1_r_1_0 = editor_2.const547;
        treat_termreplace_0_r_0_0 = treat_termreplace_2_l_0_0;
        // The read result is the current term, and const276, const547 and const548 are passed as
        // the name, key and value arguments.
        originalTerm = dr_set_rule_0_3.instance.invoke(context, treat_termreplace_0_r_0_0, treat_termreplace_1_l_0_0, treat_termreplace_1_r_1_0, editor_2.const548);
        if (originalTerm == null)
          { 
          } 
        else
          { 
          originalTerm = in_result_7;
          context.popOnSuccess();
          return originalTerm;
          } 
        } 
      // Reached when either the first read or its rule registration failed; the next candidate
      // file is tried instead.
      originalTerm = itp_0;
      IStrategoTerm in_result_7_0 = (IStrategoTerm) null;
      IStrategoTerm treat_termreplace_1_r_1_0_0 = (IStrategoTerm) null;
      IStrategoTerm treat_termreplace_0_r_0_0_0 = (IStrategoTerm) null;
      IStrategoTerm treat_termreplace_0_l_0_0_0 = (IStrategoTerm) null;
      IStrategoTerm treat_termreplace_2_l_0_0_0 = (IStrategoTerm) null;
      IStrategoTerm treat_termreplace_1_l_0_0_0 = (IStrategoTerm) null;
      originalTerm = read_properties_file_0_0.instance.invoke(context, editor_2.const549);
      if (originalTerm == null)
        { 
        } 
      else
        { 
        in_result_7_0 = originalTerm;
        treat_termreplace_0_l_0_0_0 = originalTerm;
        treat_termreplace_1_l_0_0_0 = editor_2.const276;
        treat_termreplace_2_l_0_0_0 = treat_termreplace_0_l_0_0_0;
        treat_termreplace_1_r_1_0_0 = editor_2.const547;
        treat_termreplace_0_r_0_0_0 = treat_termreplace_2_l_0_0_0;
        // This attempt records const550 instead of const548, so the stored value differs depending
        // on which file succeeded.
        originalTerm = dr_set_rule_0_3.instance.invoke(context, treat_termreplace_0_r_0_0_0, treat_termreplace_1_l_0_0_0, treat_termreplace_1_r_1_0_0, editor_2.const550);
        if (originalTerm == null)
          { 
          } 
        else
          { 
          originalTerm = in_result_7_0;
          context.popOnSuccess();
          return originalTerm;
          } 
        } 
      IStrategoTerm in_result_7_0_0 = (IStrategoTerm) null;
      IStrategoTerm treat_termreplace_1_r_1_0_0_0 = (IStrategoTerm) null;
      IStrategoTerm treat_termreplace_0_r_0_0_0_0 = (IStrategoTerm) null;
      IStrategoTerm treat_termreplace_0_l_0_0_0_0 = (IStrategoTerm) null;
      IStrategoTerm treat_termreplace_2_l_0_0_0_0 = (IStrategoTerm) null;
      IStrategoTerm treat_termreplace_1_l_0_0_0_0 = (IStrategoTerm) null;
      // This is the last candidate. Unlike the first two attempts, a failed read or rule
      // registration here fails the whole strategy.
      originalTerm = read_properties_file_0_0.instance.invoke(context, editor_2.const551);
      if (originalTerm == null)
        { 
        context.popOnFailure();
        return null;
        } 
      else
        { 
        in_result_7_0_0 = originalTerm;
        treat_termreplace_0_l_0_0_0_0 = originalTerm;
        treat_termreplace_1_l_0_0_0_0 = editor_2.const276;
        treat_termreplace_2_l_0_0_0_0 = treat_termreplace_0_l_0_0_0_0;
        treat_termreplace_1_r_1_0_0_0 = editor_2.const547;
        treat_termreplace_0_r_0_0_0_0 = treat_termreplace_2_l_0_0_0_0;
        originalTerm = dr_set_rule_0_3.instance.invoke(context, treat_termreplace_0_r_0_0_0_0, treat_termreplace_1_l_0_0_0_0, treat_termreplace_1_r_1_0_0_0, editor_2.const552);
        if (originalTerm == null)
          { 
          context.popOnFailure();
          return null;
          } 
        else
          { 
          // Falls out of the block to the shared success exit, carrying the read result.
          originalTerm = in_result_7_0_0;
          } 
        } 
      } 
    context.popOnSuccess();
    return originalTerm;
    }
}
