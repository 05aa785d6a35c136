/*
 * Looks up the rows for a reference term with a flushed query and, when everything matches,
 * records the reference in the returned table with one update. The query yields a (rows, table)
 * pair; the first cells of the first two rows give the current type name and field. The first two
 * tokens of the reference give its type and field, and the type's supertype is then looked up. On
 * a shape mismatch a failure report is issued; if that report succeeds, the table from the query
 * is still returned when one was bound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.string_tokenize_0_1;

public class flatten$Ref$Table_0_1 extends Strategy 
{ 
  public static flatten$Ref$Table_0_1 instance = new flatten$Ref$Table_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm queryArg)
  {
    ITermFactory factory = context.getFactory();
    context.push("flattenRefTable_0_1");

    IStrategoTerm result = null;

    IStrategoTerm Rule54_refType = null;
    IStrategoTerm Rule54_refField = null;
    IStrategoTerm Rule54_current_field = null;
    IStrategoTerm Rule54_ref = null;
    IStrategoTerm Rule54_ref_super = null;
    IStrategoTerm Rule54_current_typeName = null;
    IStrategoTerm Rule54_table = null;

    Rule54_ref = currentTerm;
    // The query term is a fixed constant, then the reference, then the fixed tail constCons19;
    // flatten$Table builds its query in the same shape.
    result = factory.makeListCons(editor_2.const122, factory.makeListCons(Rule54_ref, (IStrategoList) editor_2.constCons19)); // build contractum
    result = execute$Query$Flushed_0_1.instance.invoke(context, queryArg, result);
    matched: {
      // expects at least two result rows and a reference made of exactly three tokens
      if (result != null && result.getTermType() == IStrategoTerm.TUPLE && result.getSubtermCount() == 2)
      {
        // Each nested test checks one level of the expected shape. A value bound at an outer level
        // stays set even when an inner test fails, and the checks after the report rely on those
        // partial bindings.
        IStrategoTerm rows = result.getSubterm(0);
        if (rows.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rows).isEmpty())
        {
          IStrategoTerm firstRow = ((IStrategoList) rows).head();
          if (firstRow.getTermType() == IStrategoTerm.LIST && !((IStrategoList) firstRow).isEmpty())
          {
            Rule54_current_typeName = ((IStrategoList) firstRow).head();
            IStrategoTerm otherRows = ((IStrategoList) rows).tail();
            if (otherRows.getTermType() == IStrategoTerm.LIST && !((IStrategoList) otherRows).isEmpty())
            {
              IStrategoTerm secondRow = ((IStrategoList) otherRows).head();
              if (secondRow.getTermType() == IStrategoTerm.LIST && !((IStrategoList) secondRow).isEmpty())
              {
                Rule54_current_field = ((IStrategoList) secondRow).head();
                Rule54_table = result.getSubterm(1);
                // string_tokenize splits the reference at the separators in constCons27. With
                // tokens t1, t2, t3 the match binds type t1 and field t2 and leaves the block, and
                // t3 is not used; with two or four tokens the match fails.
                result = string_tokenize_0_1.instance.invoke(context, Rule54_ref, editor_2.constCons27);
                if (result != null && result.getTermType() == IStrategoTerm.LIST && !((IStrategoList) result).isEmpty())
                {
                  Rule54_refType = ((IStrategoList) result).head();
                  IStrategoTerm tokens = ((IStrategoList) result).tail();
                  if (tokens.getTermType() == IStrategoTerm.LIST && !((IStrategoList) tokens).isEmpty())
                  {
                    Rule54_refField = ((IStrategoList) tokens).head();
                    IStrategoTerm lastTokens = ((IStrategoList) tokens).tail();
                    if (lastTokens.getTermType() == IStrategoTerm.LIST && !((IStrategoList) lastTokens).isEmpty())
                    {
                      IStrategoTerm remaining = ((IStrategoList) lastTokens).tail();
                      if (remaining.getTermType() == IStrategoTerm.LIST && ((IStrategoList) remaining).isEmpty())
                        break matched;
                    }
                  }
                }
              }
            }
          }
        }
      }
      // This is reached only when some shape test failed. The new reference binds the current
      // term, which lifted701 receives through a_331.
      TermReference FailureReporter_ref = new TermReference();

      if (FailureReporter_ref.value == null)
        FailureReporter_ref.value = currentTerm;
      else if (FailureReporter_ref.value != currentTerm && !FailureReporter_ref.value.match(currentTerm))
      {
        context.popOnFailure();
        return null;
      }

      // The frame names on the context's stack are the term report_failure is applied to; if
      // either call returns null, the strategy fails.
      result = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
      if (result == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted701 Rule54_FailureReporter = new lifted701();
      Rule54_FailureReporter.a_331 = FailureReporter_ref;
      result = report_failure_1_0.instance.invoke(context, result, Rule54_FailureReporter);
      if (result == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // The update needs every part to be bound, and partial bindings left by a failed match can
    // reach this point after a report that succeeded.
    if (Rule54_refType != null)
    {
      // If $Super$Type fails for the type token, the update is skipped and only the table can be
      // returned.
      result = $Super$Type_0_0.instance.invoke(context, Rule54_refType);
      if (result != null)
      {
        Rule54_ref_super = result;
        if (Rule54_table != null)
        {
          if (Rule54_refField != null && Rule54_current_field != null && Rule54_current_typeName != null)
          {
            result = factory.makeListCons(editor_2.const132, factory.makeListCons(editor_2.const141, factory.makeListCons(Rule54_current_typeName, factory.makeListCons(editor_2.const140, factory.makeListCons(Rule54_refField, factory.makeListCons(editor_2.const130, factory.makeListCons(Rule54_current_field, factory.makeListCons(editor_2.const129, factory.makeListCons(Rule54_ref, factory.makeListCons(editor_2.const139, factory.makeListCons(Rule54_ref_super, factory.makeListCons(editor_2.const90, factory.makeListCons(editor_2.const128, factory.makeListCons(Rule54_current_typeName, (IStrategoList) editor_2.constCons28)))))))))))))); // build contractum
            // The update runs against the table from the query, and its result is the success
            // value.
            result = execute$Update_0_1.instance.invoke(context, Rule54_table, result);
            if (result != null)
            {
              context.popOnSuccess();
              return result;
            }
          }
        }
      }
    }
    // without an update, the result of the query is returned
    if (Rule54_table != null)
    {
      // This is the second part of the query pair, returned unchanged when the supertype lookup or
      // the update failed or was skipped; with no table bound, the strategy fails.
      result = Rule54_table;
      context.popOnSuccess();
      return result;
    }
    context.popOnFailure();
    return null;
  }
}
