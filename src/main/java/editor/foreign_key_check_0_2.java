/*
 * Builds a text fragment for an attribute term of the form Att(name, DeclType(Name(t)),
 * annotations), driven by an annotation value looked up under editor_2.const152. Two rules are
 * tried in order on the same input, and the first to finish gives the result. The first needs that
 * value to be greater than const0 or equal to const148. It resolves the owning, super and target
 * table names and a pair of connection names, turns two of them into strings, hands everything to
 * foreign_key_check_0_2_fragment_0 and concatenates what it returns. The second needs the value to
 * equal const0. It resolves the column name, the owning table and the referenced table, and joins
 * them with fixed text pieces into one string. A null result means both rules failed; failed
 * lookups are passed to report_with_failure or report_failure along with the current stack-trace
 * frame names.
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
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Strategy with two term parameters, env and type, on top of the current term. It keeps no
 * per-instance state, so callers share the single instance below.
 */
public class foreign_key_check_0_2 extends Strategy 
{ 
  /**
   * Shared singleton used by callers; invoke reads only its arguments and the context, so one
   * instance serves every call.
   */
  public static foreign_key_check_0_2 instance = new foreign_key_check_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm env, IStrategoTerm type) 
  {
    // The factory builds the tuples passed to gt and eq, the cons list of the second rule and the
    // annotated result.
    ITermFactory termFactory = context.getFactory();
    // Pushes this strategy's name so the stack-trace primitive below lists it among the frame
    // names. Every exit must balance it with popOnSuccess or popOnFailure.
    context.push("foreign_key_check_0_2");
    // The first rule overwrites term at almost every step, so the untouched input is kept here for
    // the second rule to start from.
    IStrategoTerm originalTerm = term;
    IStrategoTerm annotations = null;
    IStrategoTerm annValue = null;
    IStrategoTerm typeName = null;
    // TermReference holders start unbound. They are handed by reference to the fragment near the
    // end of the first rule, so it can read values bound here and bind the spare ones itself.
    TermReference tableName = new TermReference();
    TermReference superTableName = new TermReference();
    IStrategoTerm declType = null;
    TermReference targetTableName = new TermReference();
    IStrategoTerm superType = null;
    IStrategoTerm att = null;
    TermReference connectionFirst = new TermReference();
    TermReference connectionSecond = new TermReference();
    IStrategoTerm attCopy = null;
    IStrategoTerm annotationsArg = null;
    IStrategoTerm attForLookup = null;
    TermReference tableNameString = new TermReference();
    IStrategoTerm attForTableName = null;
    IStrategoTerm pattern = null;
    IStrategoTerm tableNameText = null;
    IStrategoTerm replaceInput = null;
    TermReference connectionFirstString = new TermReference();
    IStrategoTerm attForConnection = null;
    IStrategoTerm patternForConnection = null;
    IStrategoTerm connectionFirstText = null;
    IStrategoTerm replaceInputConnection = null;
    // fragmentRef1 to fragmentRef5 are never bound in this method; they go to the fragment unbound
    // as its search, replacement, source, sourceCopy and piece1 slots.
    TermReference fragmentRef5 = new TermReference();
    TermReference attRef = new TermReference();
    TermReference fragmentRef1 = new TermReference();
    TermReference fragmentRef2 = new TermReference();
    TermReference fragmentRef3 = new TermReference();
    TermReference fragmentRef4 = new TermReference();
    // The Att term is kept in att because table$Name_0_2 and connection$Table$Col$Names_0_2 take
    // it as an argument after term has been replaced by lookup results.
    att = term;
    // Att(Name(_), DeclType(Name(typeName)), annotations) whose annotation value is positive or equals const148
    ruleWithConnection:
    {
      // Match on the constructor object itself: only an application built with editor_2's Att
      // constructor goes on, and anything else falls through to the second rule.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm attName = term.getSubterm(0);
        // Unlike the second rule, this one also needs the first child of Att to be a Name
        // application.
        if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attName).getConstructor())
        {
          IStrategoTerm attDeclType = term.getSubterm(1);
          if (attDeclType.getTermType() == IStrategoTerm.APPL
              && editor_2._consDeclType_1 == ((IStrategoAppl)attDeclType).getConstructor())
          {
            IStrategoTerm declTypeName = attDeclType.getSubterm(0);
            if (declTypeName.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl)declTypeName).getConstructor())
            {
              // typeName is the identifier inside DeclType(Name(...)), and get$Type later resolves
              // it against env into the declared type.
              typeName = declTypeName.getSubterm(0);
              // The third child of Att holds the annotations searched by key editor_2.const152.
              annotations = term.getSubterm(2);
              attCopy = term;
              annotationsArg = annotations;
              // A null result means no annotation with that key, which ends this rule without a
              // report and moves on to the second rule.
              term = get$Att$Ann$Value_0_1.instance.invoke(context, annotationsArg, editor_2.const152);
              if (term != null)
              {
                annValue = term;
                // The annotation value must convert to an integer for either cardinality test. If
                // it doesn't convert, both the gt branch and the retry below fail.
                term = make_int_0_0.instance.invoke(context, annValue);
                // The block succeeds in one of two ways: a strictly greater-than-const0 test, or,
                // if that fails, an equality test against const148.
                cardinalityOk:
                {
                  if (term != null)
                  {
                    // gt compares the two elements of a pair, so the int is packed with const0 as
                    // (n, const0). A value equal to const0 fails this strict test.
                    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const0});
                    term = gt_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      // A greater-than match skips the const148 test.
                      break cardinalityOk;
                    }
                  }
                  // The failed gt call left term null, so the int is computed again from the saved
                  // annValue before the second test.
                  term = make_int_0_0.instance.invoke(context, annValue);
                  if (term == null)
                  {
                    break ruleWithConnection;
                  }
                  // Equality with const148 is the only other value this rule accepts. A mismatch
                  // ends the rule silently and the second rule is tried.
                  term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const148});
                  term = eq_0_0.instance.invoke(context, term);
                  if (term == null)
                  {
                    break ruleWithConnection;
                  }
                }
                // If the attribute's declared type name isn't found in env, this rule ends without
                // a report.
                term = get$Type_0_1.instance.invoke(context, env, typeName);
                if (term != null)
                {
                  declType = term;
                  term = attCopy;
                  // attForLookup keeps the Att so later steps can go back to it after term has
                  // held lookup results.
                  attForLookup = attCopy;
                  // Saved so that, if any lookup below fails, the report is made about the Att
                  // term itself.
                  IStrategoTerm attBeforeLookup = term;
                  // The chain of four lookups starts from the ultimate super type of the type
                  // parameter, not from the attribute's declared type.
                  term = get$Ultimate$Super$Type_0_1.instance.invoke(context, type, env);
                  lookupsSucceeded:
                  {
                    // Any failed lookup or pattern mismatch breaks out of this inner block to the
                    // report code. Full success breaks past it with lookupsSucceeded.
                    lookupsFailed:
                    {
                      if (term != null)
                      {
                        superType = term;
                        // Table name for the attribute within the super type, with att as the
                        // extra argument.
                        term = table$Name_0_2.instance.invoke(context, att, env, term);
                        if (term != null)
                        {
                          // This is the usual bind-or-compare step on a TermReference: an unbound
                          // reference takes the term, and a bound one must be the same object or
                          // match it, or the lookups count as failed.
                          if (tableName.value == null)
                          {
                            tableName.value = term;
                          }
                          else if (tableName.value != term && !tableName.value.match(term))
                          {
                            break lookupsFailed;
                          }
                          // Table name of the super type on its own, without the attribute. It is
                          // later given to the fragment as inputW.
                          term = table$Name_0_1.instance.invoke(context, superType, env);
                          if (term != null)
                          {
                            if (superTableName.value == null)
                            {
                              superTableName.value = term;
                            }
                            else if (superTableName.value != term && !superTableName.value.match(term))
                            {
                              break lookupsFailed;
                            }
                            // The target table comes from the declared type's ultimate super type,
                            // so an attribute typed with a subtype still points to its root type's
                            // table.
                            term = get$Ultimate$Super$Type_0_1.instance.invoke(context, declType, env);
                            if (term != null)
                            {
                              term = table$Name_0_1.instance.invoke(context, term, env);
                              if (term != null)
                              {
                                if (targetTableName.value == null)
                                {
                                  targetTableName.value = term;
                                }
                                else if (targetTableName.value != term && !targetTableName.value.match(term))
                                {
                                  break lookupsFailed;
                                }
                                // The connection lookup must return a 2-tuple. Any other shape, or
                                // null, falls through to the report as a failed lookup.
                                term = connection$Table$Col$Names_0_2.instance.invoke(context, att, env, superType);
                                if (term != null && term.getTermType() == IStrategoTerm.TUPLE
                                    && term.getSubtermCount() == 2)
                                {
                                  // The first element becomes connectionFirst, which is later
                                  // turned into a string for the fragment's secondPart.
                                  if (connectionFirst.value == null)
                                  {
                                    connectionFirst.value = term.getSubterm(0);
                                  }
                                  else if (connectionFirst.value != term.getSubterm(0)
                                      && !connectionFirst.value.match(term.getSubterm(0)))
                                  {
                                    break lookupsFailed;
                                  }
                                  // Binding or matching connectionSecond is the last check. Both
                                  // outcomes jump past the report code.
                                  if (connectionSecond.value == null)
                                  {
                                    connectionSecond.value = term.getSubterm(1);
                                    break lookupsSucceeded;
                                  }
                                  if (connectionSecond.value == term.getSubterm(1)
                                      || connectionSecond.value.match(term.getSubterm(1)))
                                  {
                                    break lookupsSucceeded;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                    // Reached only after a failed lookup. term goes back to the Att so the report
                    // names the attribute rather than a partial result.
                    term = attBeforeLookup;
                    IStrategoTerm failedTerm = null;
                    IStrategoTerm frameNames = null;
                    IStrategoTerm reportTerm = null;
                    failedTerm = term;
                    // Gathers the names of all frames on the context's stack, including the one
                    // pushed at entry.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null)
                    {
                      break ruleWithConnection;
                    }
                    frameNames = term;
                    reportTerm = failedTerm;
                    // Reports the Att with message const171 and the frame names. A null return
                    // ends this rule. Otherwise the code below goes on with whatever references
                    // were bound before the failure.
                    term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const171, frameNames);
                    if (term == null)
                    {
                      break ruleWithConnection;
                    }
                  }
                  // Starts the string-building phase from the Att again; attForTableName keeps it
                  // so it can be restored after the table name is converted.
                  term = attForLookup;
                  attForTableName = term;
                  // If the lookups failed and the report returned, tableName may be unbound. In
                  // that case none of the nested blocks run and control falls to the second rule.
                  if (tableName.value != null)
                  {
                    term = tableName.value;
                    IStrategoTerm beforeConcat1 = term;
                    // Converts the table name to text with a ladder of fallbacks. concat_strings
                    // joins a list of strings (["ab","cd"] gives "abcd"); if it fails, a plain
                    // string is kept as is, then an int or a real is printed. Each failed call
                    // returns null, so the saved input is restored before the next try.
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = beforeConcat1;
                      IStrategoTerm beforeIsString1 = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        term = beforeIsString1;
                        IStrategoTerm beforeIntToString1 = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          term = beforeIntToString1;
                          IStrategoTerm beforeRealToString1 = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          {
                            term = beforeRealToString1;
                            // None of the four conversions applied, so the value can't be turned
                            // into text and a failure is reported.
                            IStrategoTerm failedTerm = null;
                            IStrategoTerm callerFrames = null;
                            IStrategoTerm reportFrames = null;
                            failedTerm = term;
                            // The result must be a non-empty list; otherwise the rule ends here
                            // without a report.
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                || ((IStrategoList)term).isEmpty())
                            {
                              break ruleWithConnection;
                            }
                            // Drops the head frame. For frames [f0, f1, f2] the report gets [f1,
                            // f2].
                            callerFrames = ((IStrategoList)term).tail();
                            reportFrames = callerFrames;
                            // report_failure takes the frame list first, then the message const172
                            // and the unconvertible term. A null return ends the rule.
                            term = report_failure_0_2.instance.invoke(context, reportFrames,
                                editor_2.const172, failedTerm);
                            if (term == null)
                            {
                              break ruleWithConnection;
                            }
                          }
                        }
                      }
                    }
                    // tableNameText now holds the text from whichever conversion succeeded.
                    tableNameText = term;
                    pattern = editor_2.const6;
                    replaceInput = tableNameText;
                    // string_replace replaces occurrences of const6 in the table name text with
                    // const178, and the result is bound as tableNameString for the fragment's
                    // firstPart.
                    term = string_replace_0_2.instance.invoke(context, replaceInput, pattern, editor_2.const178);
                    if (term != null)
                    {
                      // Same bind-or-compare rule: a fresh binding, or a match with any value
                      // already held, is needed to go on.
                      if (tableNameString.value == null)
                      {
                        tableNameString.value = term;
                      }
                      else if (tableNameString.value != term && !tableNameString.value.match(term))
                      {
                        break ruleWithConnection;
                      }
                      term = attForTableName;
                      attForConnection = attForTableName;
                      // An unbound connectionFirst skips the rest of this rule, the same way an
                      // unbound tableName does.
                      if (connectionFirst.value != null)
                      {
                        term = connectionFirst.value;
                        IStrategoTerm beforeConcat2 = term;
                        // Same conversion ladder as for the table name, applied to the first
                        // connection name.
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          term = beforeConcat2;
                          IStrategoTerm beforeIsString2 = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          {
                            term = beforeIsString2;
                            IStrategoTerm beforeIntToString2 = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if (term == null)
                            {
                              term = beforeIntToString2;
                              IStrategoTerm beforeRealToString2 = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if (term == null)
                              {
                                term = beforeRealToString2;
                                IStrategoTerm failedTerm = null;
                                IStrategoTerm callerFrames = null;
                                IStrategoTerm reportFrames = null;
                                failedTerm = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                // As before, a null, non-list or empty frame list stops the rule
                                // before reporting.
                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                    || ((IStrategoList)term).isEmpty())
                                {
                                  break ruleWithConnection;
                                }
                                // The tail again leaves out the first frame name before reporting
                                // the term that couldn't be printed.
                                callerFrames = ((IStrategoList)term).tail();
                                reportFrames = callerFrames;
                                term = report_failure_0_2.instance.invoke(context,
                                    reportFrames, editor_2.const172, failedTerm);
                                if (term == null)
                                {
                                  break ruleWithConnection;
                                }
                              }
                            }
                          }
                        }
                        // Holds the connection name as text before its const6 occurrences are
                        // replaced.
                        connectionFirstText = term;
                        patternForConnection = editor_2.const6;
                        replaceInputConnection = connectionFirstText;
                        // Unlike the table name, the connection name's const6 occurrences are
                        // replaced with const179.
                        term = string_replace_0_2.instance.invoke(context, replaceInputConnection, patternForConnection,
                            editor_2.const179);
                        if (term != null)
                        {
                          if (connectionFirstString.value == null)
                          {
                            connectionFirstString.value = term;
                          }
                          else if (connectionFirstString.value != term && !connectionFirstString.value.match(term))
                          {
                            break ruleWithConnection;
                          }
                          term = attForConnection;
                          // attRef ends up holding the Att and is passed to the fragment as
                          // carriedSource, with the same bind-or-compare check.
                          if (attRef.value == null)
                          {
                            attRef.value = term;
                          }
                          else if (attRef.value != term && !attRef.value.match(term))
                          {
                            break ruleWithConnection;
                          }
                          // A fresh fragment gets every binding by reference. Of the first rule's
                          // references, only tableNameString and connectionFirstString were set
                          // during string building, and fragmentRef1 to fragmentRef5 go in
                          // unbound.
                          foreign_key_check_0_2_fragment_0 fragment = new foreign_key_check_0_2_fragment_0();
                          fragment.search = fragmentRef3;
                          fragment.replacement = fragmentRef4;
                          fragment.source = fragmentRef1;
                          fragment.sourceCopy = fragmentRef2;
                          fragment.carriedSource = attRef;
                          fragment.inputW = superTableName;
                          fragment.inputB = connectionFirst;
                          fragment.inputV = tableName;
                          fragment.inputY = targetTableName;
                          fragment.inputC = connectionSecond;
                          fragment.firstPart = tableNameString;
                          fragment.secondPart = connectionFirstString;
                          fragment.piece1 = fragmentRef5;
                          // The fragment runs on the Att. Its result, if not null, is concatenated
                          // below, so it is expected to be a list of strings.
                          term = fragment.invoke(context, term);
                          if (term != null)
                          {
                            // Joins the fragment's pieces into a single string, e.g. ["x", "y",
                            // "z"] gives "xyz". A failure here ends the rule.
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if (term != null)
                            {
                              // The result's annotations are set from the list in constNil0, so
                              // none of the input's annotations carry over.
                              term = termFactory.annotateTerm(term,
                                  Term.checkListAnnos(termFactory, editor_2.constNil0));
                              // Balances the push made at entry before returning the first rule's
                              // string.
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
    }
    // The first rule failed somewhere, so the second rule starts again from the unmodified input.
    term = originalTerm;
    IStrategoTerm colAnnotations = null;
    IStrategoTerm annIntValue = null;
    IStrategoTerm colTypeName = null;
    IStrategoTerm colAtt = null;
    IStrategoTerm colName = null;
    IStrategoTerm ownTableName = null;
    IStrategoTerm colDeclType = null;
    IStrategoTerm refTableName = null;
    IStrategoTerm checkedAtt = null;
    IStrategoTerm attAfterAnn = null;
    IStrategoTerm attForNames = null;
    IStrategoTerm ownTableString = null;
    IStrategoTerm attForOwnTable = null;
    IStrategoTerm pattern1 = null;
    IStrategoTerm ownTableText = null;
    IStrategoTerm replaceIn1 = null;
    IStrategoTerm colNameString = null;
    IStrategoTerm attForColName = null;
    IStrategoTerm pattern2 = null;
    IStrategoTerm colNameText = null;
    IStrategoTerm replaceIn2 = null;
    IStrategoTerm ownTableString2 = null;
    IStrategoTerm attForOwnTable2 = null;
    IStrategoTerm pattern3 = null;
    IStrategoTerm ownTableText2 = null;
    IStrategoTerm replaceIn3 = null;
    IStrategoTerm colNameString2 = null;
    IStrategoTerm attForColName2 = null;
    IStrategoTerm pattern4 = null;
    IStrategoTerm colNameText2 = null;
    IStrategoTerm replaceIn4 = null;
    IStrategoTerm refTableString = null;
    IStrategoTerm attForRefTable = null;
    IStrategoTerm pattern5 = null;
    IStrategoTerm refTableText = null;
    IStrategoTerm replaceIn5 = null;
    IStrategoTerm pattern6 = null;
    IStrategoTerm colNameText3 = null;
    IStrategoTerm replaceIn6 = null;
    // colAtt keeps the Att for the col$Name lookup after term has been overwritten.
    colAtt = term;
    // Att(_, DeclType(Name(typeName)), annotations) whose annotation value equals const0
    ruleWithColumn:
    {
      // This rule needs only the Att shape with a DeclType(Name(...)) second child; the first
      // child may be anything.
      if (term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      {
        IStrategoTerm colAttDeclType = term.getSubterm(1);
        if (colAttDeclType.getTermType() == IStrategoTerm.APPL
            && editor_2._consDeclType_1 == ((IStrategoAppl)colAttDeclType).getConstructor())
        {
          IStrategoTerm colDeclTypeName = colAttDeclType.getSubterm(0);
          if (colDeclTypeName.getTermType() == IStrategoTerm.APPL
              && editor_2._consName_1 == ((IStrategoAppl)colDeclTypeName).getConstructor())
          {
            // colTypeName is looked up in env through get$Type once the annotation check passes.
            colTypeName = colDeclTypeName.getSubterm(0);
            colAnnotations = term.getSubterm(2);
            checkedAtt = term;
            IStrategoTerm attBeforeAnn = term;
            IStrategoTerm annotationsArg2 = null;
            annotationsArg2 = colAnnotations;
            // Uses the same annotation key, const152, as the first rule.
            term = get$Att$Ann$Value_0_1.instance.invoke(context, annotationsArg2, editor_2.const152);
            // The lookup and the integer conversion are checked together. Either one failing goes
            // to the report branch instead of ending the rule at once.
            if (term != null && (term = make_int_0_0.instance.invoke(context, term)) != null)
            {
              annIntValue = term;
            }
            else
            {
              // Reports the whole Att with message const171, just as the first rule does for
              // failed lookups.
              term = attBeforeAnn;
              IStrategoTerm failedTerm = null;
              IStrategoTerm frameNames = null;
              IStrategoTerm reportTerm = null;
              failedTerm = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                  Term.NO_STRATEGIES, Term.NO_TERMS);
              if (term == null)
              {
                break ruleWithColumn;
              }
              frameNames = term;
              reportTerm = failedTerm;
              term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const171, frameNames);
              if (term == null)
              {
                // A report that fails ends this rule, and with it the whole strategy.
                break ruleWithColumn;
              }
            }
            term = checkedAtt;
            attAfterAnn = checkedAtt;
            // If the report returned, annIntValue is still null and the rule stops here without an
            // equality test.
            if (annIntValue != null)
            {
              // This rule accepts only a value equal to const0, which is exactly the case the
              // first rule's strict gt test turns down.
              term = termFactory.makeTuple(new IStrategoTerm[]{annIntValue, editor_2.const0});
              term = eq_0_0.instance.invoke(context, term);
              if (term != null)
              {
                // A type name that can't be resolved ends the rule without a report.
                term = get$Type_0_1.instance.invoke(context, env, colTypeName);
                if (term != null)
                {
                  colDeclType = term;
                  term = attAfterAnn;
                  attForNames = attAfterAnn;
                  // Saved so the report below names the Att if any of the three name lookups
                  // fails.
                  IStrategoTerm attBeforeNames = term;
                  // The column name comes from the attribute itself, with env.
                  term = col$Name_0_1.instance.invoke(context, colAtt, env);
                  namesFound:
                  {
                    if (term != null)
                    {
                      colName = term;
                      // The owning table is the table of the type parameter's ultimate super type,
                      // found the same way as in the first rule.
                      term = get$Ultimate$Super$Type_0_1.instance.invoke(context, type, env);
                      if (term != null)
                      {
                        term = table$Name_0_1.instance.invoke(context, term, env);
                        if (term != null)
                        {
                          ownTableName = term;
                          // The referenced table comes from the ultimate super type of the
                          // attribute's declared type.
                          term = get$Ultimate$Super$Type_0_1.instance.invoke(context, colDeclType, env);
                          if (term != null)
                          {
                            term = table$Name_0_1.instance.invoke(context, term, env);
                            if (term != null)
                            {
                              refTableName = term;
                              // All three names were found, so the report code is skipped.
                              break namesFound;
                            }
                          }
                        }
                      }
                    }
                    // Any null lookup above lands here, and the Att is reported with const171 and
                    // all frame names.
                    term = attBeforeNames;
                    IStrategoTerm failedTerm = null;
                    IStrategoTerm frameNames = null;
                    IStrategoTerm reportTerm = null;
                    failedTerm = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                        Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null)
                    {
                      break ruleWithColumn;
                    }
                    frameNames = term;
                    reportTerm = failedTerm;
                    // If reporting returns normally, the names not yet found stay null, and the
                    // checks below then end the rule.
                    term = report_with_failure_0_2.instance.invoke(context, reportTerm, editor_2.const171, frameNames);
                    if (term == null)
                    {
                      break ruleWithColumn;
                    }
                  }
                  // Each conversion below starts from the Att again; the attFor variables pass it
                  // along from one step to the next.
                  term = attForNames;
                  attForOwnTable = term;
                  // Without an owning table name the rule ends and the strategy fails.
                  if (ownTableName != null)
                  {
                    term = ownTableName;
                    IStrategoTerm beforeConcat3 = term;
                    // Same conversion ladder as in the first rule: join a string list, keep a
                    // string, or print an int or real.
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = beforeConcat3;
                      IStrategoTerm beforeIsString3 = term;
                      term = is_string_0_0.instance.invoke(context, term);
                      if (term == null)
                      {
                        term = beforeIsString3;
                        IStrategoTerm beforeIntToString3 = term;
                        term = int_to_string_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          term = beforeIntToString3;
                          IStrategoTerm beforeRealToString3 = term;
                          term = real_to_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          {
                            term = beforeRealToString3;
                            IStrategoTerm failedTerm = null;
                            IStrategoTerm callerFrames = null;
                            IStrategoTerm reportFrames = null;
                            failedTerm = term;
                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                            // A missing or empty frame list stops the rule before any report.
                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                || ((IStrategoList)term).isEmpty())
                            {
                              break ruleWithColumn;
                            }
                            // The head frame is dropped before reporting, so [f0, f1] becomes
                            // [f1].
                            callerFrames = ((IStrategoList)term).tail();
                            reportFrames = callerFrames;
                            term = report_failure_0_2.instance.invoke(context, reportFrames,
                                editor_2.const172, failedTerm);
                            if (term == null)
                            {
                              break ruleWithColumn;
                            }
                          }
                        }
                      }
                    }
                    ownTableText = term;
                    pattern1 = editor_2.const6;
                    replaceIn1 = ownTableText;
                    // The first copy of the owning table name gets const6 replaced with const178,
                    // the same replacement the first rule uses for its table name.
                    term = string_replace_0_2.instance.invoke(context, replaceIn1, pattern1, editor_2.const178);
                    if (term != null)
                    {
                      ownTableString = term;
                      term = attForOwnTable;
                      attForColName = attForOwnTable;
                      // Without a column name the rule ends.
                      if (colName != null)
                      {
                        term = colName;
                        IStrategoTerm beforeConcat4 = term;
                        // The column name goes through the conversion ladder for the first time.
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term == null)
                        {
                          term = beforeConcat4;
                          IStrategoTerm beforeIsString4 = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if (term == null)
                          {
                            term = beforeIsString4;
                            IStrategoTerm beforeIntToString4 = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if (term == null)
                            {
                              term = beforeIntToString4;
                              IStrategoTerm beforeRealToString4 = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if (term == null)
                              {
                                term = beforeRealToString4;
                                IStrategoTerm failedTerm = null;
                                IStrategoTerm callerFrames = null;
                                IStrategoTerm reportFrames = null;
                                failedTerm = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                    || ((IStrategoList)term).isEmpty())
                                {
                                  break ruleWithColumn;
                                }
                                callerFrames = ((IStrategoList)term).tail();
                                reportFrames = callerFrames;
                                term = report_failure_0_2.instance.invoke(context,
                                    reportFrames, editor_2.const172, failedTerm);
                                if (term == null)
                                {
                                  break ruleWithColumn;
                                }
                              }
                            }
                          }
                        }
                        colNameText = term;
                        pattern2 = editor_2.const6;
                        replaceIn2 = colNameText;
                        // The first copy of the column name gets const6 replaced with const193.
                        term = string_replace_0_2.instance.invoke(context, replaceIn2, pattern2, editor_2.const193);
                        if (term != null)
                        {
                          colNameString = term;
                          term = attForColName;
                          attForOwnTable2 = attForColName;
                          // The owning table name is converted a second time, because this copy
                          // takes a different replacement.
                          if (ownTableName != null)
                          {
                            term = ownTableName;
                            IStrategoTerm beforeConcat5 = term;
                            // Same ladder again, on the owning table name.
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if (term == null)
                            {
                              term = beforeConcat5;
                              IStrategoTerm beforeIsString5 = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if (term == null)
                              {
                                term = beforeIsString5;
                                IStrategoTerm beforeIntToString5 = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if (term == null)
                                {
                                  term = beforeIntToString5;
                                  IStrategoTerm beforeRealToString5 = term;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if (term == null)
                                  {
                                    term = beforeRealToString5;
                                    IStrategoTerm failedTerm = null;
                                    IStrategoTerm callerFrames = null;
                                    IStrategoTerm reportFrames = null;
                                    failedTerm = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                        term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if (term == null || term.getTermType() != IStrategoTerm.LIST
                                        || ((IStrategoList)term).isEmpty())
                                    {
                                      break ruleWithColumn;
                                    }
                                    callerFrames = ((IStrategoList)term).tail();
                                    reportFrames = callerFrames;
                                    term = report_failure_0_2.instance.invoke(context,
                                        reportFrames, editor_2.const172, failedTerm);
                                    if (term == null)
                                    {
                                      break ruleWithColumn;
                                    }
                                  }
                                }
                              }
                            }
                            ownTableText2 = term;
                            pattern3 = editor_2.const6;
                            replaceIn3 = ownTableText2;
                            // The second copy of the owning table name uses const29 as its
                            // replacement.
                            term = string_replace_0_2.instance.invoke(context, replaceIn3, pattern3, editor_2.const29);
                            if (term != null)
                            {
                              ownTableString2 = term;
                              term = attForOwnTable2;
                              attForColName2 = attForOwnTable2;
                              // Second conversion of the column name, for its own replacement.
                              if (colName != null)
                              {
                                term = colName;
                                IStrategoTerm beforeConcat6 = term;
                                // Same ladder, on the column name again.
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if (term == null)
                                {
                                  term = beforeConcat6;
                                  IStrategoTerm beforeIsString6 = term;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if (term == null)
                                  {
                                    term = beforeIsString6;
                                    IStrategoTerm beforeIntToString6 = term;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if (term == null)
                                    {
                                      term = beforeIntToString6;
                                      IStrategoTerm beforeRealToString6 = term;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if (term == null)
                                      {
                                        term = beforeRealToString6;
                                        IStrategoTerm failedTerm = null;
                                        IStrategoTerm callerFrames = null;
                                        IStrategoTerm reportFrames = null;
                                        failedTerm = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                                            || ((IStrategoList)term).isEmpty())
                                        {
                                          break ruleWithColumn;
                                        }
                                        callerFrames = ((IStrategoList)term).tail();
                                        reportFrames = callerFrames;
                                        term = report_failure_0_2.instance.invoke(context,
                                            reportFrames, editor_2.const172, failedTerm);
                                        if (term == null)
                                        {
                                          break ruleWithColumn;
                                        }
                                      }
                                    }
                                  }
                                }
                                colNameText2 = term;
                                pattern4 = editor_2.const6;
                                replaceIn4 = colNameText2;
                                // The second copy of the column name uses const194 as its
                                // replacement.
                                term = string_replace_0_2.instance.invoke(context, replaceIn4, pattern4, editor_2.const194);
                                if (term != null)
                                {
                                  colNameString2 = term;
                                  term = attForColName2;
                                  attForRefTable = attForColName2;
                                  // Without a referenced table name the rule ends.
                                  if (refTableName != null)
                                  {
                                    term = refTableName;
                                    IStrategoTerm beforeConcat7 = term;
                                    // Same ladder, on the referenced table name.
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if (term == null)
                                    {
                                      term = beforeConcat7;
                                      IStrategoTerm beforeIsString7 = term;
                                      term = is_string_0_0.instance.invoke(context, term);
                                      if (term == null)
                                      {
                                        term = beforeIsString7;
                                        IStrategoTerm beforeIntToString7 = term;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if (term == null)
                                        {
                                          term = beforeIntToString7;
                                          IStrategoTerm beforeRealToString7 = term;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if (term == null)
                                          {
                                            term = beforeRealToString7;
                                            IStrategoTerm failedTerm = null;
                                            IStrategoTerm callerFrames = null;
                                            IStrategoTerm reportFrames = null;
                                            failedTerm = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                || ((IStrategoList)term).isEmpty())
                                            {
                                              break ruleWithColumn;
                                            }
                                            callerFrames = ((IStrategoList)term).tail();
                                            reportFrames = callerFrames;
                                            term = report_failure_0_2.instance.invoke(context,
                                                reportFrames, editor_2.const172, failedTerm);
                                            if (term == null)
                                            {
                                              break ruleWithColumn;
                                            }
                                          }
                                        }
                                      }
                                    }
                                    refTableText = term;
                                    pattern5 = editor_2.const6;
                                    replaceIn5 = refTableText;
                                    // The referenced table name gets const6 replaced with
                                    // const176.
                                    term = string_replace_0_2.instance.invoke(context, replaceIn5, pattern5, editor_2.const176);
                                    if (term != null)
                                    {
                                      refTableString = term;
                                      term = attForRefTable;
                                      // Third conversion of the column name, which gives the last
                                      // variable piece of the output.
                                      if (colName != null)
                                      {
                                        term = colName;
                                        IStrategoTerm beforeConcat8 = term;
                                        // Same ladder, on the column name for the third time.
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if (term == null)
                                        {
                                          term = beforeConcat8;
                                          IStrategoTerm beforeIsString8 = term;
                                          term = is_string_0_0.instance.invoke(context, term);
                                          if (term == null)
                                          {
                                            term = beforeIsString8;
                                            IStrategoTerm beforeIntToString8 = term;
                                            term = int_to_string_0_0.instance.invoke(context, term);
                                            if (term == null)
                                            {
                                              term = beforeIntToString8;
                                              IStrategoTerm beforeRealToString8 = term;
                                              term = real_to_string_0_0.instance.invoke(context, term);
                                              if (term == null)
                                              {
                                                term = beforeRealToString8;
                                                IStrategoTerm failedTerm = null;
                                                IStrategoTerm callerFrames = null;
                                                IStrategoTerm reportFrames = null;
                                                failedTerm = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                    || ((IStrategoList)term).isEmpty())
                                                {
                                                  break ruleWithColumn;
                                                }
                                                callerFrames = ((IStrategoList)term).tail();
                                                reportFrames = callerFrames;
                                                term = report_failure_0_2.instance.invoke(context,
                                                    reportFrames, editor_2.const172, failedTerm);
                                                if (term == null)
                                                {
                                                  break ruleWithColumn;
                                                }
                                              }
                                            }
                                          }
                                        }
                                        colNameText3 = term;
                                        pattern6 = editor_2.const6;
                                        replaceIn6 = colNameText3;
                                        // The third copy of the column name uses const195. Its
                                        // result is used directly as the twelfth list element
                                        // instead of going through a named variable.
                                        term = string_replace_0_2.instance.invoke(context, replaceIn6, pattern6, editor_2.const195);
                                        if (term != null)
                                        {
                                          // Puts the pieces in a fixed order: const200, own table
                                          // (const178 form), const188, column (const193 form),
                                          // const199, own table (const29 form), const198, column
                                          // (const194 form), const183, referenced table, const197,
                                          // column (const195 form). The list then continues with
                                          // the cells of constCons34.
                                          term = termFactory.makeListCons(editor_2.const200,
                                                 termFactory.makeListCons(ownTableString,
                                                 termFactory.makeListCons(editor_2.const188,
                                                 termFactory.makeListCons(colNameString,
                                                 termFactory.makeListCons(editor_2.const199,
                                                 termFactory.makeListCons(ownTableString2,
                                                 termFactory.makeListCons(editor_2.const198,
                                                 termFactory.makeListCons(colNameString2,
                                                 termFactory.makeListCons(editor_2.const183,
                                                 termFactory.makeListCons(refTableString,
                                                 termFactory.makeListCons(editor_2.const197,
                                                 termFactory.makeListCons(term,
                                                 (IStrategoList)editor_2.constCons34))))))))))));
                                          // Joins every list element into one string. If any
                                          // element isn't a string, the join fails and so does the
                                          // rule.
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if (term != null)
                                          {
                                            // As in the first rule, the result's annotations come
                                            // from constNil0, not from the input.
                                            term = termFactory.annotateTerm(term,
                                                Term.checkListAnnos(termFactory, editor_2.constNil0));
                                            // Balances the entry push before returning the second
                                            // rule's string.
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
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when both rules have failed. The frame pushed at entry is popped, and null tells the
    // caller this strategy failed.
    context.popOnFailure();
    return null;
  }
}
