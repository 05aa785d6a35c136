/*
 * Builds a string from a term in several steps. It applies TryStripAnnotations top-down, writes
 * the result to text and passes that text through the special string conversion. It then makes
 * sure the value is a string, replaces editor_2.const6 with editor_2.const289, wraps it with
 * editor_2.const381 and the elements of editor_2.constCons14, and sets annotations built from
 * editor_2.constNil0. If any step fails, the strategy pops its frame as a failure and returns
 * null.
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
import org.strategoxt.stratego_lib.topdown_1_0;
import org.strategoxt.stratego_lib.write_to_string_0_0;

public class store_m3_schema_update_0_0 extends Strategy 
{ 
  public static store_m3_schema_update_0_0 instance = new store_m3_schema_update_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    context.push("store_m3_schema_update_0_0");

    do
    {
      // topdown(lifted988)
      term = topdown_1_0.instance.invoke(context, term, TryStripAnnotations.instance);
      if (term == null)
        break;

      // write-to-string
      term = write_to_string_0_0.instance.invoke(context, term);
      if (term == null)
        break;

      // SpecialStringToSQLString
      term = special$String$To$S$Q$L$String_0_0.instance.invoke(context, term);
      if (term == null)
        break;

      // turn the value into a string: concat-strings, is-string, int-to-string or real-to-string, else report the failure
      IStrategoTerm value = term;
      term = concat_strings_0_0.instance.invoke(context, value);
      if (term == null)
      {
        term = is_string_0_0.instance.invoke(context, value);
        if (term == null)
        {
          term = int_to_string_0_0.instance.invoke(context, value);
          if (term == null)
          {
            term = real_to_string_0_0.instance.invoke(context, value);
            if (term == null)
            {
              // When no conversion applies, the stack frame names are fetched; a missing result, a
              // non-list or an empty list fails the whole strategy.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", value, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null || (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()))
                break;

              // Drops the first frame name before the rest is handed to report_failure.
              IStrategoTerm frames = ((IStrategoList) term).tail();

              term = report_failure_0_2.instance.invoke(context, frames, editor_2.const380, value);
              if (term == null)
                break;
            }
          }
        }
      }

      // string-replace
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const289);
      if (term == null)
        break;

      // Makes a list of const381, the string, then the elements of constCons14, which the next
      // step joins into one string.
      term = factory.makeListCons(editor_2.const381, factory.makeListCons(term, (IStrategoList) editor_2.constCons14));

      // concat-strings
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
        break;

      term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));

      context.popOnSuccess();
      return term;
    }
    while(false);

    context.popOnFailure();
    return null;
  }

}
