/*
 * Renders the current term as a string, rewrites it and wraps it with constant text. It tries four
 * conversions in order, and each fallback starts again from the saved input. The resulting string
 * goes through string_replace_0_2 and is then concatenated between editor_2.const385 and the
 * strings in editor_2.constCons69. If no conversion applies, the failure is reported with stack
 * frames. Any failing later step makes the whole strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

final class lifted994 extends Strategy 
{ 
  public static final lifted994 instance = new lifted994();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
      IStrategoTerm tmpVar_1982 = null;
      IStrategoTerm el123_4 = null;
      tmpVar_1982 = term;
      // A list of strings is joined first; for example, ["a", "b"] becomes "ab".
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
      {
      term = tmpVar_1982;
      tmpVar_1982 = term;
      // Otherwise, a term that is already a string is kept as it is.
      term = is_string_0_0.instance.invoke(context, term);
      if (term == null)
      {
      term = tmpVar_1982;
      tmpVar_1982 = term;
      // Next, an integer such as 42 becomes "42", and after that a real is tried through
      // real_to_string_0_0.
      term = int_to_string_0_0.instance.invoke(context, term);
      if (term == null)
      {
      term = tmpVar_1982;
      tmpVar_1982 = term;
      term = real_to_string_0_0.instance.invoke(context, term);
      if (term == null)
      {
      term = tmpVar_1982;
      IStrategoTerm el124 = null;
      IStrategoTerm s = null;
      el124 = term;
      // Frame names are fetched from the current stack. A null, non-list or empty result makes the
      // strategy fail before any report is made.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null || term.getTermType() != IStrategoTerm.LIST || (((IStrategoList)term).isEmpty()))
      {
      return null;
      }
      // The first frame name is dropped, and the remaining list becomes the term handed to
      // report_failure_0_2, together with message editor_2.const383 and the unconvertible input
      // el124.
      s = ((IStrategoList)term).tail();
      el123_4 = s;
      term = report_failure_0_2.instance.invoke(context, el123_4, editor_2.const383, el124);
      if (term == null)
      {
      return null;
      }
      }
      }
      }
      }
      // At this point term holds the output of whichever branch succeeded, including
      // report_failure_0_2's result if that call returned one.
      el123_4 = term;
      IStrategoTerm tmpVar_1984 = editor_2.const6;
      IStrategoTerm tmpVar_1985 = el123_4;
      // Occurrences of editor_2.const6 in the string are replaced by editor_2.const384.
      term = string_replace_0_2.instance.invoke(context, tmpVar_1985, tmpVar_1984, editor_2.const384);
      if (term != null)
      {
      // Builds the list [const385, s | constCons69], so concat_strings_0_0 yields const385, then
      // s, then the joined remaining elements.
      term = termFactory.makeListCons(editor_2.const385, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons69));
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term != null)
      {
      // The result's annotations are replaced with those taken from editor_2.constNil0.
      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
      return term;
      }
      }
      return null;
  }
}
