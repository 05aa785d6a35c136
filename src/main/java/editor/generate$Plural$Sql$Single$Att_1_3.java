/*
 * Builds one SQL statement string for a single attribute of a two-argument term and passes it to
 * the onSql strategy. The input's constructor and first argument are bound into TermReferences,
 * and the attribute argument is taken apart as Att(Name(name), type, _). When either check fails,
 * report_failure_1_0 is called with a lifted865 reporter. The attribute's name and type drive
 * atts$To$String_0_2, whose deduplicated result is mapped by lifted867; lifted867 shares the
 * constructor, first-argument and attribute references. The mapped pieces are joined with a
 * separator and framed with the table name from get$Table$Name_0_1 into a single string.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.make_set_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.separate_by_0_1;

public class generate$Plural$Sql$Single$Att_1_3 extends Strategy 
{ 
  public static generate$Plural$Sql$Single$Att_1_3 instance = new generate$Plural$Sql$Single$Att_1_3();

  /**
   * Only the current term, onSql and refAtt are read. The result is onSql's output,
   * editor_2.const2 when no columns come out of the mapping, or null on failure, and every exit
   * pops the frame pushed below.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy onSql, IStrategoTerm unusedArg, IStrategoTerm refAtt, IStrategoTerm unusedLastArg)
  { 
    ITermFactory factory = context.getFactory();
    TermReference att = new TermReference(refAtt);
    context.push("generatePluralSqlSingleAtt_1_3");
    IStrategoTerm input = null;
    IStrategoTerm attName = null;
    IStrategoTerm attType = null;
    TermReference firstArg = new TermReference();
    TermReference constructor = new TermReference();
    IStrategoTerm start = null;
    IStrategoTerm afterShapeCheck = null;
    IStrategoTerm attSet = null;
    start = term;
    IStrategoTerm beforeShapeCheck = term;
    input = term;
    IStrategoTerm cons = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
    fail:{
      shapeOk:{
        // the input must be a constructor application with exactly two arguments
        shapeMismatch:{
          // constructor is a fresh, unbound reference here, so this binds it to the input's
          // constructor name; the match branch only matters when a reference already holds a
          // value.
          if (constructor.value == null)
            constructor.value = cons;
          else if (constructor.value != cons && !constructor.value.match(cons))
            break shapeMismatch;
          IStrategoTerm args = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{ term });
          if (args.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args).isEmpty())
          {
            if (firstArg.value == null)
              firstArg.value = ((IStrategoList) args).head();
            else if (firstArg.value != ((IStrategoList) args).head() && !firstArg.value.match(((IStrategoList) args).head()))
              break shapeMismatch;
            // The walk goes head, then tail, then tail of tail. For C(a, b) the arguments are [a,
            // b], rest is [b] and restTail is [], so control leaves through shapeOk; one or three
            // arguments fall through to the report below.
            IStrategoTerm rest = ((IStrategoList) args).tail();
            if (rest.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest).isEmpty())
            {
              IStrategoTerm restTail = ((IStrategoList) rest).tail();
              if (restTail.getTermType() == IStrategoTerm.LIST && ((IStrategoList) restTail).isEmpty())
                break shapeOk;
            }
          }
        }
        term = beforeShapeCheck;
        TermReference failedTerm = new TermReference();
        if (failedTerm.value == null)
          failedTerm.value = term;
        else if (failedTerm.value != term && !failedTerm.value.match(term))
          break fail;
        // The current stack's frame names become the term given to report_failure_1_0, with
        // lifted865 holding the offending term. If reporting returns a term, execution continues
        // past the check as though the shape had matched.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) 
          break fail;
        lifted865 shapeReporter = new lifted865();
        shapeReporter.u_416 = failedTerm;
        term = report_failure_1_0.instance.invoke(context, term, shapeReporter);
        if (term == null) 
          break fail;
      }
      term = start;
      afterShapeCheck = start;
      IStrategoTerm beforeAttMatch = term;
      IStrategoTerm attNameTerm;
      // the attribute must look like Att(Name(name), type, _)
      if (att.value != null && (term = att.value).getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor() && (attNameTerm = term.getSubterm(0)).getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) attNameTerm).getConstructor()) 
      {
        attName = attNameTerm.getSubterm(0);
        attType = term.getSubterm(1);
      }
      else
      {
        // On a mismatch attName and attType stay null, and they are still passed to
        // atts$To$String_0_2 below once report_failure_1_0 returns a term.
        term = beforeAttMatch;
        TermReference failedAtt = new TermReference();
        if (failedAtt.value == null)
          failedAtt.value = term;
        else if (failedAtt.value != term && !failedAtt.value.match(term))
          break fail;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null) 
          break fail;
        lifted865 attReporter = new lifted865();
        attReporter.u_416 = failedAtt;
        term = report_failure_1_0.instance.invoke(context, term, attReporter);
        if (term == null) 
          break fail;
      }
      term = afterShapeCheck;
      if (input != null)
      {
        // This works from the original input, not the attribute; make_set_0_0 then removes
        // duplicates so each entry is mapped once.
        term = atts$To$String_0_2.instance.invoke(context, input, attName, attType);
        if (term != null)
        {
          term = make_set_0_0.instance.invoke(context, term);
          if (term != null)
          {
            attSet = term;
            // reset$Index_0_0 only has to succeed; its output is dropped and the set is restored
            // before mapping.
            term = reset$Index_0_0.instance.invoke(context, term);
            if (term != null)
            {
              term = attSet;
              // lifted867 receives the references themselves, so it sees the bindings made above
              // for the first argument, constructor and attribute.
              lifted867 columnMapper = new lifted867();
              columnMapper.r_416 = firstArg;
              columnMapper.s_416 = constructor;
              columnMapper.m_416 = att;
              term = map_1_0.instance.invoke(context, term, columnMapper);
              if (term != null)
              {
                IStrategoTerm mapped = term;
                IStrategoTerm emptyCheck = null;
                emptyCheck = term;
                // nothing to generate for an empty column list
                if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList) term).isEmpty())
                {
                  term = emptyCheck;
                  // This result bypasses onSql entirely, unlike the normal path below.
                  term = editor_2.const2;
                  context.popOnSuccess();
                  return term;
                }
                term = mapped;
                IStrategoTerm parts = null;
                IStrategoTerm tableName = null;
                IStrategoTerm separated = null;
                parts = term;
                // editor_2.const61 is placed between neighbouring entries, so three mapped pieces
                // become five list elements before concat_strings_0_0 joins them.
                term = separate_by_0_1.instance.invoke(context, parts, editor_2.const61);
                if (term != null)
                {
                  separated = term;
                  if (att.value != null)
                  {
                    term = get$Table$Name_0_1.instance.invoke(context, att.value, constructor.value);
                    if (term != null)
                    {
                      tableName = term;
                      term = separated;
                      term = concat_strings_0_0.instance.invoke(context, term);
                      if (term != null)
                      {
                        // The statement order is const246, the table name, const90, const249, the
                        // joined columns, then the elements of editor_2.constCons36, all
                        // concatenated into one string that is handed to onSql.
                        term = factory.makeListCons(editor_2.const246, factory.makeListCons(tableName, factory.makeListCons(editor_2.const90, factory.makeListCons(editor_2.const249, factory.makeListCons(term, (IStrategoList) editor_2.constCons36)))));
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                          term = onSql.invoke(context, term);
                          if (term != null)
                          {
                            context.popOnSuccess();
                            return term;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached from any failed step, including a failed report_failure_1_0 or a null from onSql.
    context.popOnFailure();
    return null;
  }
}
