/*
 * Builds one string from an attribute term Att(_, PrimType(_), annotations), or fails by returning
 * null. The invoke method first requires an integer annotation value equal to editor_2.const0 and
 * a second annotation. It then looks up a column name from the attribute and a table name from the
 * ultimate super type of the ancestors. Each name is converted to a string, and the
 * editor_2.const6 text in it is replaced by a different constant each time. Seven such parts are
 * interleaved with fixed editor_2 fragments and concatenated into the result. When a lookup or
 * conversion fails, frame names from the stack-trace primitive are passed to a failure reporter.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Stratego strategy taking no strategy arguments and two term arguments, scope and ancestors, as
 * the _0_2 suffix and the invoke signature show.
 */
public class unique_key_check_0_2 extends Strategy 
{ 
  /**
   * Shared stateless singleton; callers invoke the strategy through this field rather than
   * creating new objects.
   */
  public static unique_key_check_0_2 instance = new unique_key_check_0_2();

  /**
   * Returns the concatenated, annotated string on success and null on any failure. scope is passed
   * to every lookup, and ancestors only to the super-type lookup.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm scope, IStrategoTerm ancestors) {
    final ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's name so stack-trace frame names include it. Every exit must pop it
    // again, either through popOnSuccess before the return or popOnFailure after the fail block.
    context.push("unique_key_check_0_2");
    // att keeps the original input, because term is overwritten by each helper call and later
    // steps need the attribute again.
    IStrategoTerm att = term;
    IStrategoTerm annValue = null;
    IStrategoTerm colName = null;
    IStrategoTerm tableName = null;
    IStrategoTerm frames = null;
    IStrategoTerm part1 = null;
    IStrategoTerm part2 = null;
    IStrategoTerm part3 = null;
    IStrategoTerm part4 = null;
    IStrategoTerm part5 = null;
    IStrategoTerm part6 = null;
    // Any break fail skips the rest of the block and falls through to popOnFailure and the null
    // return.
    fail: {
      // match Att(_, PrimType(_), annotations)
      if (term.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)term).getConstructor() != editor_2._consAtt_3)
        break fail;
      // Subterm 1 must be a PrimType application; attributes of any other type make the strategy
      // fail here.
      IStrategoTerm primType = term.getSubterm(1);
      if (primType.getTermType() != IStrategoTerm.APPL || ((IStrategoAppl)primType).getConstructor() != editor_2._consPrimType_1)
        break fail;
      IStrategoTerm annotations = term.getSubterm(2);

      // Reads the annotation selected by editor_2.const152 from the annotations subterm. The
      // short-circuit on the next line runs make_int only when a value was found.
      term = get$Att$Ann$Value_0_1.instance.invoke(context, annotations, editor_2.const152);
      if (term != null && (term = make_int_0_0.instance.invoke(context, term)) != null) {
        annValue = term;
      } else {
        // Reached when the annotation is missing or make_int cannot convert it. The frame names
        // are passed to report_with_failure with editor_2.const201.
        frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", att, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (frames == null)
          break fail;
        term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const201, frames);
        if (term == null)
          break fail;
      }
      term = att;
      // Even when the reporter returns a term, annValue is still null on that path, so the
      // strategy fails here.
      if (annValue == null)
        break fail;

      // eq succeeds only when both tuple members are equal, so any annotation value other than
      // editor_2.const0 ends the strategy with null.
      term = eq_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{annValue, editor_2.const0}));
      if (term == null)
        break fail;
      // Only the presence of the annotation selected by editor_2.const163 is checked. Its value is
      // discarded because term is reset to att.
      term = get$Att$Ann_0_1.instance.invoke(context, att, editor_2.const163);
      if (term == null)
        break fail;
      term = att;

      // look up the column name and the table name of the ultimate super type
      lookup: {
        term = col$Name_0_1.instance.invoke(context, att, scope);
        if (term != null) {
          colName = term;
          // The super type is computed from ancestors, not from the attribute, and its result
          // feeds table$Name directly.
          term = get$Ultimate$Super$Type_0_1.instance.invoke(context, ancestors, scope);
          if (term != null) {
            term = table$Name_0_1.instance.invoke(context, term, scope);
            if (term != null) {
              tableName = term;
              break lookup;
            }
          }
        }
        // Reached when any of the three lookups fails. On success, break lookup skips this report,
        // so tableName and colName are set only when all three lookups succeed.
        frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", att, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (frames == null)
          break fail;
        term = report_with_failure_0_2.instance.invoke(context, att, editor_2.const201, frames);
        if (term == null)
          break fail;
      }
      term = att;

      // table name, placeholder replaced by const178
      if (tableName == null)
        break fail;
      // The conversion tries alternatives in order: a list of strings is concatenated (["a","b"]
      // gives "ab"), a string is kept, an int such as 3 becomes "3", and a real is printed. Only
      // if all four fail is a failure reported.
      term = concat_strings_0_0.instance.invoke(context, tableName);
      if (term == null) {
        term = is_string_0_0.instance.invoke(context, tableName);
        if (term == null) {
          term = int_to_string_0_0.instance.invoke(context, tableName);
          if (term == null) {
            term = real_to_string_0_0.instance.invoke(context, tableName);
            if (term == null) {
              frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tableName, Term.NO_STRATEGIES, Term.NO_TERMS);
              // The isEmpty test guards the tail call below, which would not be valid on an empty
              // frame list.
              if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                break fail;
              // tail drops the first frame name before the list is passed to report_failure with
              // editor_2.const202 and the unconvertible name.
              term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const202, tableName);
              if (term == null)
                break fail;
            }
          }
        }
      }
      // The converted name is the input string. Each occurrence of editor_2.const6 in it is
      // replaced by editor_2.const178, giving the first part.
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const178);
      if (term == null)
        break fail;
      part1 = term;
      // Resetting term to att mirrors the other steps. The part's value survives only in part1.
      term = att;

      // column name, placeholder replaced by const203
      if (colName == null)
        break fail;
      term = concat_strings_0_0.instance.invoke(context, colName);
      if (term == null) {
        term = is_string_0_0.instance.invoke(context, colName);
        if (term == null) {
          term = int_to_string_0_0.instance.invoke(context, colName);
          if (term == null) {
            term = real_to_string_0_0.instance.invoke(context, colName);
            if (term == null) {
              frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", colName, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                break fail;
              term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const202, colName);
              if (term == null)
                break fail;
            }
          }
        }
      }
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const203);
      if (term == null)
        break fail;
      part2 = term;
      term = att;

      // column name, placeholder replaced by const204
      term = concat_strings_0_0.instance.invoke(context, colName);
      // colName is not checked for null again, because the check before part2 already failed the
      // strategy in that case. The same holds for tableName in the later table-name blocks.
      if (term == null) {
        term = is_string_0_0.instance.invoke(context, colName);
        if (term == null) {
          term = int_to_string_0_0.instance.invoke(context, colName);
          if (term == null) {
            term = real_to_string_0_0.instance.invoke(context, colName);
            if (term == null) {
              frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", colName, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                break fail;
              term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const202, colName);
              if (term == null)
                break fail;
            }
          }
        }
      }
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const204);
      if (term == null)
        break fail;
      part3 = term;
      term = att;

      // table name, placeholder replaced by const29
      term = concat_strings_0_0.instance.invoke(context, tableName);
      // Each block reconverts the same name from scratch, so a name that needs the reporting path
      // reports once per block that reaches it.
      if (term == null) {
        term = is_string_0_0.instance.invoke(context, tableName);
        if (term == null) {
          term = int_to_string_0_0.instance.invoke(context, tableName);
          if (term == null) {
            term = real_to_string_0_0.instance.invoke(context, tableName);
            if (term == null) {
              frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tableName, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                break fail;
              term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const202, tableName);
              if (term == null)
                break fail;
            }
          }
        }
      }
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const29);
      if (term == null)
        break fail;
      part4 = term;
      term = att;

      // table name, placeholder replaced by const205
      term = concat_strings_0_0.instance.invoke(context, tableName);
      if (term == null) {
        term = is_string_0_0.instance.invoke(context, tableName);
        if (term == null) {
          term = int_to_string_0_0.instance.invoke(context, tableName);
          if (term == null) {
            term = real_to_string_0_0.instance.invoke(context, tableName);
            if (term == null) {
              frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", tableName, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                break fail;
              term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const202, tableName);
              if (term == null)
                break fail;
            }
          }
        }
      }
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const205);
      if (term == null)
        break fail;
      part5 = term;
      term = att;

      // column name, placeholder replaced by const206
      term = concat_strings_0_0.instance.invoke(context, colName);
      if (term == null) {
        term = is_string_0_0.instance.invoke(context, colName);
        if (term == null) {
          term = int_to_string_0_0.instance.invoke(context, colName);
          if (term == null) {
            term = real_to_string_0_0.instance.invoke(context, colName);
            if (term == null) {
              frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", colName, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                break fail;
              term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const202, colName);
              if (term == null)
                break fail;
            }
          }
        }
      }
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const206);
      if (term == null)
        break fail;
      part6 = term;
      term = att;

      // column name, placeholder replaced by const176
      term = concat_strings_0_0.instance.invoke(context, colName);
      if (term == null) {
        term = is_string_0_0.instance.invoke(context, colName);
        if (term == null) {
          term = int_to_string_0_0.instance.invoke(context, colName);
          if (term == null) {
            term = real_to_string_0_0.instance.invoke(context, colName);
            if (term == null) {
              frames = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", colName, Term.NO_STRATEGIES, Term.NO_TERMS);
              if (frames == null || frames.getTermType() != IStrategoTerm.LIST || ((IStrategoList)frames).isEmpty())
                break fail;
              term = report_failure_0_2.instance.invoke(context, ((IStrategoList)frames).tail(), editor_2.const202, colName);
              if (term == null)
                break fail;
            }
          }
        }
      }
      // This seventh part is not stored in a variable. It stays in term and is placed directly
      // into the list built next.
      term = string_replace_0_2.instance.invoke(context, term, editor_2.const6, editor_2.const176);
      if (term == null)
        break fail;

      // join the fixed fragments and the generated parts into one string
      term = termFactory.makeListCons(editor_2.const213, termFactory.makeListCons(part1, termFactory.makeListCons(editor_2.const188, termFactory.makeListCons(part2, termFactory.makeListCons(editor_2.const212, termFactory.makeListCons(part3, termFactory.makeListCons(editor_2.const211, termFactory.makeListCons(part4, termFactory.makeListCons(editor_2.const210, termFactory.makeListCons(part5, termFactory.makeListCons(editor_2.const209, termFactory.makeListCons(part6, termFactory.makeListCons(editor_2.const208, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons35))))))))))))));
      // concat_strings fails unless every element of the list is a string, so the fixed fragments
      // and constCons35 must all hold strings.
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term == null)
        break fail;
      // The result's annotations are set from editor_2.constNil0 before it is returned.
      term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
      context.popOnSuccess();
      return term;
    }
    // Failure pops the frame pushed at entry, keeping the context stack balanced for the caller.
    context.popOnFailure();
    return null;
  }
}
