/*
 * Builds one string from the s_448 term and the input term, each converted to a string and run
 * through string_replace_0_2, and joins them with editor_2.const9 between. The joined string is
 * then offered to empty_dir_0_0 and remove_file_0_0 under try_1_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.remove_file_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted923 extends Strategy 
{ 
  /**
   * Has to be bound before invoke; if its value is null the strategy fails immediately.
   */
  TermReference s_448;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    ITermFactory termFactory = context.getFactory();
        IStrategoTerm term1 = null;
    IStrategoTerm strtermplacement = null;
        // The input is saved because current is first taken over by the s_448 term.
        term1 = current;
    if(s_448.value == null) return null;
    current = s_448.value;
    IStrategoTerm temp_term = null;
      // Convert the term to a string, or report a failure
      do 
        { 
        // Each conversion returns null when it does not apply, so current is restored from
        // temp_term before the next attempt. For example, the real 1.5 falls through to
        // real_to_string_0_0, and a plain string is accepted as-is by is_string_0_0.
        temp_term = current;
            current = concat_strings_0_0.instance.invoke(context, current);
        if(current != null) break;
        current = temp_term;
      current = is_string_0_0.instance.invoke(context, current);
        if(current != null) break;
        current = temp_term;
      current = int_to_string_0_0.instance.invoke(context, current);
        if(current != null) break;
        current = temp_term;
      current = real_to_string_0_0.instance.invoke(context, current);
        if(current != null) break;
        current = temp_term;
        IStrategoTerm failureterm = null;
            IStrategoTerm stacktermc = null;
            IStrategoTerm stacktermd = null;
        failureterm = current;
        // When no conversion applies, the frame names minus the first one are passed to
        // report_failure_0_2 together with editor_2.const278 and the term. A missing or empty
        // frame list fails the strategy.
        current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList) current).isEmpty()) return null;
        stacktermc = ((IStrategoList) current).tail();
        stacktermd = stacktermc;
            current = report_failure_0_2.instance.invoke(context, stacktermd, editor_2.const278, failureterm);
            if(current == null) return null;
      }
      while(false);
    current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const6);
    if(current == null) return null;
    // Holds the first part while current is reused to convert the input term.
    strtermplacement = current;
    current = term1;
    IStrategoTerm temp_terma = null;
      do 
        { 
        temp_terma = current;
            current = concat_strings_0_0.instance.invoke(context, current);
        if(current != null) break;
        current = temp_terma;
      current = is_string_0_0.instance.invoke(context, current);
        if(current != null) break;
        current = temp_terma;
      current = int_to_string_0_0.instance.invoke(context, current);
        if(current != null) break;
        current = temp_terma;
      current = real_to_string_0_0.instance.invoke(context, current);
        if(current != null) break;
        current = temp_terma;
        IStrategoTerm failureterma = null;
            IStrategoTerm stacktermca = null;
            IStrategoTerm stacktermda = null;
        failureterma = current;
        current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(current == null || current.getTermType() != IStrategoTerm.LIST || ((IStrategoList) current).isEmpty()) return null;
        stacktermca = ((IStrategoList) current).tail();
        stacktermda = stacktermca;
            current = report_failure_0_2.instance.invoke(context, stacktermda, editor_2.const278, failureterma);
            if(current == null) return null;
      }
      while(false);
    // Only the last argument, editor_2.const37, differs from the replacement applied to the first
    // part.
    current = string_replace_0_2.instance.invoke(context, current, editor_2.const6, editor_2.const37);
    if(current == null) return null;
                // Joining the list [first, const9, second] with concat_strings_0_0 gives a single
                // string: "p" and "q" become "p", then const9, then "q".
                current = termFactory.makeListCons(strtermplacement, termFactory.makeListCons(editor_2.const9, termFactory.makeListCons(current, (IStrategoList) editor_2.constNil0)));
            current = concat_strings_0_0.instance.invoke(context, current);
    if(current == null) return null;
        // Sets the annotation list to editor_2.constNil0 through Term.checkListAnnos.
        current = termFactory.annotateTerm(current, Term.checkListAnnos(termFactory, editor_2.constNil0));
    // Both steps are wrapped in try_1_0, so a failure in either leaves the string unchanged and
    // the strategy still succeeds.
    current = try_1_0.instance.invoke(context, current, empty_dir_0_0.instance);
    if(current == null) return null;
    current = try_1_0.instance.invoke(context, current, remove_file_0_0.instance);
    if(current == null) return null;
    return current;
  }
}
