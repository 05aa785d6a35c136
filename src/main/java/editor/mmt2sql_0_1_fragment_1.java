/*
 * Translates a Transformation or TransformationList term into a result term by trying a fixed
 * series of rules in order. Each rule is guarded by the term's constructor and returns on its
 * first success. The rules cover renaming an attribute (Substitution), moving onto an attribute
 * (Move), adding a singular or an optional plural attribute (Addition), lists of transformations,
 * and the identity at the root path. Every location, table-name and schema helper called here
 * receives the term held in k_687.value. A list is translated head first, and its tail is handed
 * on through mmt2sql_0_1 with the locations produced by applying the head. The renaming,
 * singular-addition and list rules coerce looked-up names to strings, rewrite them with
 * string_replace_0_2 and join them between constant pieces from editor_2; if no rule succeeds,
 * invoke returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Strategy whose single term argument lives in k_687. invoke reads k_687.value afresh at each
 * lookup instead of caching it, so whatever the reference holds at call time is what the helpers
 * see.
 */
final class mmt2sql_0_1_fragment_1 extends Strategy
{ TermReference k_687;
  /**
   * Returns the first term a matching rule produces. Returns null when the input is neither a
   * Transformation nor a TransformationList application, or when every rule guarded by its
   * constructor fails.
   */
  @Override
public
  IStrategoTerm invoke(Context context, IStrategoTerm building)
  { ITermFactory factory = context.getFactory();
    // currentTerm is the working register of every rule. Each rule that fails part way resets it
    // to building, so the next rule reads the subterms of the original term again and not some
    // lookup result.
    IStrategoTerm currentTerm = building;
    IStrategoConstructor constructor = null;
    
    // The constructor is read once for all rules. For a list, string or other non-application term
    // it is null and matches no guard, so control drops straight to the final return of null.
    constructor = (currentTerm.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)currentTerm).getConstructor() : null);

    // Transformation(path, Substitution(name)) applied to an attribute
    if (constructor == editor_2._consTransformation_3)
    { IStrategoTerm oldName = null;
      IStrategoTerm path = null;
      IStrategoTerm attribute = null;
      IStrategoTerm oldTable = null;
      IStrategoTerm owner = null;
      IStrategoTerm newName = null;
      IStrategoTerm attributeType = null;
      IStrategoTerm attributeAnnotations = null;
      IStrategoTerm newTable = null;
      IStrategoTerm transformation = null;
      IStrategoTerm savedTransformation = null;
      IStrategoTerm oldTableText = null;
      IStrategoTerm savedTransformation2 = null;
      IStrategoTerm search1 = null;
      IStrategoTerm oldTableString = null;
      IStrategoTerm replaceInput1 = null;
      IStrategoTerm newTableText = null;
      IStrategoTerm savedTransformation3 = null;
      IStrategoTerm search2 = null;
      IStrategoTerm newTableString = null;
      IStrategoTerm replaceInput2 = null;
      IStrategoTerm newTableText2 = null;
      IStrategoTerm search3 = null;
      IStrategoTerm newTableString2 = null;
      IStrategoTerm replaceInput3 = null;
      IStrategoTerm oldNameText = null;
      IStrategoTerm search4 = null;
      IStrategoTerm oldNameString = null;
      IStrategoTerm replaceInput4 = null;
      IStrategoTerm search5 = null;
      IStrategoTerm newNameString = null;
      IStrategoTerm replaceInput5 = null;
      
      // For a Transformation, subterm 0 is the path given to the location lookups and subterm 1 is
      // the operation; the rules below differ only in which operation shape they accept.
      path = currentTerm.getSubterm(0);
      IStrategoTerm operation = currentTerm.getSubterm(1);
      // Any break to fail1 skips the rest of this rule and lands on the reset of currentTerm after
      // the block, so the Move rule gets its turn.
      fail1:
      { if (operation.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)operation).getConstructor())
        { newName = operation.getSubterm(0);
          // Keep the whole Transformation term. The lookups below overwrite currentTerm many
          // times, and it is put back from this copy before text is built and when failures are
          // reported.
          transformation = currentTerm;
          // With no value in k_687 the rule cannot look anything up and ends without a failure
          // report.
          if (k_687.value != null)
          { currentTerm = get$Parent$Location_0_1.instance.invoke(context, k_687.value, path);
            // The node at the path's parent location must be Name(oldName). A failed lookup or any
            // other constructor abandons the rule.
            if (currentTerm != null && currentTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)currentTerm).getConstructor())
            { oldName = currentTerm.getSubterm(0);
              if (k_687.value != null)
              { currentTerm = get$Grand$Parent$Location_0_1.instance.invoke(context, k_687.value, path);
                // The grandparent of the path is kept as attribute because table$Name_0_2 later
                // derives the current table name from it.
                if (currentTerm != null)
                { attribute = currentTerm;
                  if (currentTerm.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)currentTerm).getConstructor())
                  { IStrategoTerm attributeName = currentTerm.getSubterm(0);
                    // The attribute's own name must equal the name found at the parent. The
                    // reference test short-circuits before the structural match. Example: with
                    // parent Name("x"), Att(Name("x"), T, A) passes, while Att(Name("y"), T, A)
                    // ends the rule.
                    if (attributeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)attributeName).getConstructor() && (attributeName.getSubterm(0) == oldName || oldName.match(attributeName.getSubterm(0))))
                    { attributeType = currentTerm.getSubterm(1);
                      attributeAnnotations = currentTerm.getSubterm(2);
                      // is$Plural_0_0 works only as a guard here. Its result lands in currentTerm
                      // but is overwritten by the next lookup, so only its success matters. If it
                      // fails, the rule ends.
                      currentTerm = is$Plural_0_0.instance.invoke(context, currentTerm);
                      if (currentTerm != null && k_687.value != null)
                      { currentTerm = get$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_687.value, path);
                        // The location returned by get$Grand$Grand$Grand$Parent$Location_0_1
                        // becomes owner, the context both table-name lookups are made in.
                        if (currentTerm != null)
                        { owner = currentTerm;
                          currentTerm = transformation;
                          savedTransformation = transformation;
                          // beforeTableNames lets the failure report below show the Transformation
                          // term rather than whatever lookup result was last in currentTerm.
                          IStrategoTerm beforeTableNames = currentTerm;
                          // type$Name_0_0 on owner is a further guard. Its result is dropped by
                          // the next assignment, and if it fails the code goes to the report.
                          currentTerm = type$Name_0_0.instance.invoke(context, owner);
                          // The tableNames block either fills both oldTable and newTable and
                          // breaks out, or falls through to the reporting code at its end.
                          tableNames:
                          { if (currentTerm != null)
                            { currentTerm = table$Name_0_2.instance.invoke(context, attribute, k_687.value, owner);
                              if (currentTerm != null)
                              { oldTable = currentTerm;
                                // A copy of the attribute with Name(newName) but the same type and
                                // annotations yields the table name after the rename. Example:
                                // renaming x to y on Att(Name(x), T, A) looks up the table for
                                // Att(Name(y), T, A) under the same owner.
                                currentTerm = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { newName }), attributeType, attributeAnnotations });
                                currentTerm = table$Name_0_2.instance.invoke(context, currentTerm, k_687.value, owner);
                                if (currentTerm != null)
                                { newTable = currentTerm;
                                  break tableNames;
                                }
                              }
                            }
                            // Reached when any table-name step failed. The Transformation term is
                            // reported through report_with_failure_0_2 with editor_2.const284 and
                            // the stack frame names from the SSL primitive.
                            currentTerm = beforeTableNames;
                            IStrategoTerm failedTerm = null;
                            IStrategoTerm frameNames = null;
                            IStrategoTerm reportedTerm = null;
                            failedTerm = currentTerm;
                            currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
                            // Without frame names nothing is reported and the rule is abandoned.
                            if (currentTerm == null)
                            { break fail1;
                            }
                            frameNames = currentTerm;
                            reportedTerm = failedTerm;
                            currentTerm = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const284, frameNames);
                            // If report_with_failure_0_2 returns a term, execution carries on.
                            // However, oldTable or newTable is still null, so one of the null
                            // guards below stops the rule and it falls through to the reset.
                            if (currentTerm == null)
                            { break fail1;
                            }
                          }
                          // Restore the Transformation term. The saved copies below exist only so
                          // currentTerm can be put back to it between conversions.
                          currentTerm = savedTransformation;
                          savedTransformation2 = currentTerm;
                          // oldTable can be null here only when its lookup failed but the report
                          // returned a term. In that case nothing further runs.
                          if (oldTable != null)
                          { // convert the value to a string, reporting a failure if that is not possible
                            // The attempts run in this order: concat_strings_0_0 for a list of
                            // strings, then is_string_0_0, int_to_string_0_0 and
                            // real_to_string_0_0. Each attempt starts from the value saved in its
                            // before* copy, because a failed attempt leaves currentTerm null.
                            currentTerm = oldTable;
                            IStrategoTerm beforeConcat1 = currentTerm;
                            currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
                            if (currentTerm == null)
                            { currentTerm = beforeConcat1;
                              IStrategoTerm beforeIsString1 = currentTerm;
                              currentTerm = is_string_0_0.instance.invoke(context, currentTerm);
                              if (currentTerm == null)
                              { currentTerm = beforeIsString1;
                                IStrategoTerm beforeIntToString1 = currentTerm;
                                currentTerm = int_to_string_0_0.instance.invoke(context, currentTerm);
                                if (currentTerm == null)
                                { currentTerm = beforeIntToString1;
                                  IStrategoTerm beforeRealToString1 = currentTerm;
                                  currentTerm = real_to_string_0_0.instance.invoke(context, currentTerm);
                                  if (currentTerm == null)
                                  { currentTerm = beforeRealToString1;
                                    IStrategoTerm unconvertible = null;
                                    IStrategoTerm frames = null;
                                    IStrategoTerm callerFrames = null;
                                    unconvertible = currentTerm;
                                    // Frame names are fetched only for the report. A missing,
                                    // non-list or empty result abandons the rule instead of
                                    // reporting.
                                    currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if (currentTerm == null || currentTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)currentTerm).isEmpty())
                                    { break fail1;
                                    }
                                    // The head of the frame list is dropped, and only the
                                    // remaining names go to report_failure_0_2 together with
                                    // editor_2.const285 and the unconvertible value.
                                    frames = ((IStrategoList)currentTerm).tail();
                                    callerFrames = frames;
                                    currentTerm = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const285, unconvertible);
                                    // Only a non-null result from report_failure_0_2 lets the rule
                                    // continue, and that result is then used as the string.
                                    if (currentTerm == null)
                                    { break fail1;
                                    }
                                  }
                                }
                              }
                            }
                            // The old table string is rewritten by string_replace_0_2 with
                            // editor_2.const6 as the pattern and editor_2.const292 as the
                            // replacement. If the replace fails, the rule ends.
                            oldTableString = currentTerm;
                            search1 = editor_2.const6;
                            replaceInput1 = oldTableString;
                            currentTerm = string_replace_0_2.instance.invoke(context, replaceInput1, search1, editor_2.const292);
                            if (currentTerm != null)
                            { oldTableText = currentTerm;
                              currentTerm = savedTransformation2;
                              savedTransformation3 = savedTransformation2;
                              // newTable is null only when its own lookup failed after oldTable
                              // succeeded and the report returned a term; the rule stops here in
                              // that case.
                              if (newTable != null)
                              { currentTerm = newTable;
                                // The same conversion ladder as for the old table, now applied to
                                // the new table name.
                                IStrategoTerm beforeConcat2 = currentTerm;
                                currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
                                if (currentTerm == null)
                                { currentTerm = beforeConcat2;
                                  IStrategoTerm beforeIsString2 = currentTerm;
                                  currentTerm = is_string_0_0.instance.invoke(context, currentTerm);
                                  if (currentTerm == null)
                                  { currentTerm = beforeIsString2;
                                    IStrategoTerm beforeIntToString2 = currentTerm;
                                    currentTerm = int_to_string_0_0.instance.invoke(context, currentTerm);
                                    if (currentTerm == null)
                                    { currentTerm = beforeIntToString2;
                                      IStrategoTerm beforeRealToString2 = currentTerm;
                                      currentTerm = real_to_string_0_0.instance.invoke(context, currentTerm);
                                      if (currentTerm == null)
                                      { currentTerm = beforeRealToString2;
                                        IStrategoTerm unconvertible = null;
                                        IStrategoTerm frames = null;
                                        IStrategoTerm callerFrames = null;
                                        unconvertible = currentTerm;
                                        currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if (currentTerm == null || currentTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)currentTerm).isEmpty())
                                        { break fail1;
                                        }
                                        frames = ((IStrategoList)currentTerm).tail();
                                        callerFrames = frames;
                                        currentTerm = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const285, unconvertible);
                                        if (currentTerm == null)
                                        { break fail1;
                                        }
                                      }
                                    }
                                  }
                                }
                                newTableString = currentTerm;
                                search2 = editor_2.const6;
                                replaceInput2 = newTableString;
                                // This rendering of the new table name uses editor_2.const294 as
                                // its replacement. A second, independent rendering below uses
                                // editor_2.const292, so the output carries the same name in two
                                // forms.
                                currentTerm = string_replace_0_2.instance.invoke(context, replaceInput2, search2, editor_2.const294);
                                if (currentTerm != null)
                                { newTableText = currentTerm;
                                  currentTerm = savedTransformation3;
                                  // The new table name is converted again from newTable itself,
                                  // not from newTableString, so the two replacements never apply
                                  // to each other's output.
                                  if (newTable != null)
                                  { currentTerm = newTable;
                                    IStrategoTerm beforeConcat3 = currentTerm;
                                    currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
                                    if (currentTerm == null)
                                    { currentTerm = beforeConcat3;
                                      IStrategoTerm beforeIsString3 = currentTerm;
                                      currentTerm = is_string_0_0.instance.invoke(context, currentTerm);
                                      if (currentTerm == null)
                                      { currentTerm = beforeIsString3;
                                        IStrategoTerm beforeIntToString3 = currentTerm;
                                        currentTerm = int_to_string_0_0.instance.invoke(context, currentTerm);
                                        if (currentTerm == null)
                                        { currentTerm = beforeIntToString3;
                                          IStrategoTerm beforeRealToString3 = currentTerm;
                                          currentTerm = real_to_string_0_0.instance.invoke(context, currentTerm);
                                          if (currentTerm == null)
                                          { currentTerm = beforeRealToString3;
                                            IStrategoTerm unconvertible = null;
                                            IStrategoTerm frames = null;
                                            IStrategoTerm callerFrames = null;
                                            unconvertible = currentTerm;
                                            currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (currentTerm == null || currentTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)currentTerm).isEmpty())
                                            { break fail1;
                                            }
                                            frames = ((IStrategoList)currentTerm).tail();
                                            callerFrames = frames;
                                            currentTerm = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const285, unconvertible);
                                            if (currentTerm == null)
                                            { break fail1;
                                            }
                                          }
                                        }
                                      }
                                    }
                                    newTableString2 = currentTerm;
                                    search3 = editor_2.const6;
                                    replaceInput3 = newTableString2;
                                    // newTableText2 is the const292 form of the new table,
                                    // matching the replacement used for the old table.
                                    currentTerm = string_replace_0_2.instance.invoke(context, replaceInput3, search3, editor_2.const292);
                                    if (currentTerm != null)
                                    { newTableText2 = currentTerm;
                                      // Next the old attribute name, not a table name, goes
                                      // through the ladder. Its replacement constant is
                                      // editor_2.const343.
                                      currentTerm = oldName;
                                      IStrategoTerm beforeConcat4 = currentTerm;
                                      currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
                                      if (currentTerm == null)
                                      { currentTerm = beforeConcat4;
                                        IStrategoTerm beforeIsString4 = currentTerm;
                                        currentTerm = is_string_0_0.instance.invoke(context, currentTerm);
                                        if (currentTerm == null)
                                        { currentTerm = beforeIsString4;
                                          IStrategoTerm beforeIntToString4 = currentTerm;
                                          currentTerm = int_to_string_0_0.instance.invoke(context, currentTerm);
                                          if (currentTerm == null)
                                          { currentTerm = beforeIntToString4;
                                            IStrategoTerm beforeRealToString4 = currentTerm;
                                            currentTerm = real_to_string_0_0.instance.invoke(context, currentTerm);
                                            if (currentTerm == null)
                                            { currentTerm = beforeRealToString4;
                                              IStrategoTerm unconvertible = null;
                                              IStrategoTerm frames = null;
                                              IStrategoTerm callerFrames = null;
                                              unconvertible = currentTerm;
                                              currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
                                              if (currentTerm == null || currentTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)currentTerm).isEmpty())
                                              { break fail1;
                                              }
                                              frames = ((IStrategoList)currentTerm).tail();
                                              callerFrames = frames;
                                              currentTerm = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const285, unconvertible);
                                              if (currentTerm == null)
                                              { break fail1;
                                              }
                                            }
                                          }
                                        }
                                      }
                                      oldNameString = currentTerm;
                                      search4 = editor_2.const6;
                                      replaceInput4 = oldNameString;
                                      currentTerm = string_replace_0_2.instance.invoke(context, replaceInput4, search4, editor_2.const343);
                                      if (currentTerm != null)
                                      { oldNameText = currentTerm;
                                        // Last, the new name from the Substitution is converted,
                                        // with editor_2.const295 as its replacement. Its result
                                        // stays in currentTerm and goes directly into the output
                                        // list.
                                        currentTerm = newName;
                                        IStrategoTerm beforeConcat5 = currentTerm;
                                        currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
                                        if (currentTerm == null)
                                        { currentTerm = beforeConcat5;
                                          IStrategoTerm beforeIsString5 = currentTerm;
                                          currentTerm = is_string_0_0.instance.invoke(context, currentTerm);
                                          if (currentTerm == null)
                                          { currentTerm = beforeIsString5;
                                            IStrategoTerm beforeIntToString5 = currentTerm;
                                            currentTerm = int_to_string_0_0.instance.invoke(context, currentTerm);
                                            if (currentTerm == null)
                                            { currentTerm = beforeIntToString5;
                                              IStrategoTerm beforeRealToString5 = currentTerm;
                                              currentTerm = real_to_string_0_0.instance.invoke(context, currentTerm);
                                              if (currentTerm == null)
                                              { currentTerm = beforeRealToString5;
                                                IStrategoTerm unconvertible = null;
                                                IStrategoTerm frames = null;
                                                IStrategoTerm callerFrames = null;
                                                unconvertible = currentTerm;
                                                currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (currentTerm == null || currentTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)currentTerm).isEmpty())
                                                { break fail1;
                                                }
                                                frames = ((IStrategoList)currentTerm).tail();
                                                callerFrames = frames;
                                                currentTerm = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const285, unconvertible);
                                                if (currentTerm == null)
                                                { break fail1;
                                                }
                                              }
                                            }
                                          }
                                        }
                                        newNameString = currentTerm;
                                        search5 = editor_2.const6;
                                        replaceInput5 = newNameString;
                                        currentTerm = string_replace_0_2.instance.invoke(context, replaceInput5, search5, editor_2.const295);
                                        // On success the pieces are joined in this order:
                                        // const304, old table, const348, new table (const294
                                        // form), const347, new table (const292 form), const346,
                                        // old name, const345, new name, then the elements of
                                        // constCons52.
                                        if (currentTerm != null)
                                        { currentTerm = factory.makeListCons(editor_2.const304, factory.makeListCons(oldTableText, factory.makeListCons(editor_2.const348, factory.makeListCons(newTableText, factory.makeListCons(editor_2.const347, factory.makeListCons(newTableText2, factory.makeListCons(editor_2.const346, factory.makeListCons(oldNameText, factory.makeListCons(editor_2.const345, factory.makeListCons(currentTerm, (IStrategoList)editor_2.constCons52))))))))));
                                          currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
                                          // The joined string is annotated with editor_2.constNil0
                                          // through Term.checkListAnnos before it is returned.
                                          if (currentTerm != null)
                                          { currentTerm = factory.annotateTerm(currentTerm, Term.checkListAnnos(factory, editor_2.constNil0));
                                            return currentTerm;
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
      // Restore the input, since currentTerm may hold any intermediate lookup result when the rule
      // fails.
      currentTerm = building;
    }

    // Transformation(source, Move(target)) onto an attribute
    if (constructor == editor_2._consTransformation_3)
    { IStrategoTerm source = null;
      IStrategoTerm target = null;
      // source is the Transformation's own path and target is the Move argument. target is looked
      // up as a location, and both go to last$Index$Difference_0_0.
      source = currentTerm.getSubterm(0);
      IStrategoTerm operation = currentTerm.getSubterm(1);
      if (operation.getTermType() == IStrategoTerm.APPL && editor_2._consMove_1 == ((IStrategoAppl)operation).getConstructor())
      { target = operation.getSubterm(0);
        // Only a target whose location resolves to an Att term qualifies. Any other node, or a
        // failed lookup, ends the rule.
        if (k_687.value != null)
        { currentTerm = get$Location_0_1.instance.invoke(context, k_687.value, target);
          if (currentTerm != null && currentTerm.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)currentTerm).getConstructor())
          { currentTerm = factory.makeTuple(new IStrategoTerm[] { source, target });
            // last$Index$Difference_0_0 on the (source, target) tuple is a pure guard. Its result
            // is dropped, and the rule returns editor_2.const2 whenever it succeeds.
            currentTerm = last$Index$Difference_0_0.instance.invoke(context, currentTerm);
            if (currentTerm != null)
            { currentTerm = editor_2.const2;
              return currentTerm;
            }
          }
        }
      }
      // Reset so the Addition rules read the original subterms.
      currentTerm = building;
    }

    // Transformation(path, Addition(Att(...))) of a singular attribute
    if (constructor == editor_2._consTransformation_3)
    { IStrategoTerm addedAttribute = null;
      IStrategoTerm path = null;
      IStrategoTerm tableName = null;
      IStrategoTerm attributeName = null;
      IStrategoTerm attributeType = null;
      IStrategoTerm parentLocation = null;
      IStrategoTerm annotations = null;
      IStrategoTerm columnDefinition = null;
      IStrategoTerm transformation = null;
      IStrategoTerm savedTransformation = null;
      IStrategoTerm tableText = null;
      IStrategoTerm savedTransformation2 = null;
      IStrategoTerm search1 = null;
      IStrategoTerm tableString = null;
      IStrategoTerm replaceInput1 = null;
      IStrategoTerm search2 = null;
      IStrategoTerm columnString = null;
      IStrategoTerm replaceInput2 = null;
      path = currentTerm.getSubterm(0);
      IStrategoTerm operation = currentTerm.getSubterm(1);
      // fail3 serves the same purpose for this rule that fail1 serves for the renaming rule: any
      // break lands on the reset after the block.
      fail3:
      { if (operation.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)operation).getConstructor())
        { IStrategoTerm added = operation.getSubterm(0);
          addedAttribute = added;
          if (added.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)added).getConstructor())
          { attributeName = added.getSubterm(0);
            attributeType = added.getSubterm(1);
            annotations = added.getSubterm(2);
            transformation = currentTerm;
            // is$Singular_0_0 is checked on the added Att term itself, not on anything looked up
            // in the model. Only its success matters.
            currentTerm = is$Singular_0_0.instance.invoke(context, addedAttribute);
            if (currentTerm != null && k_687.value != null)
            { currentTerm = k_687.value;
              // locations keeps k_687.value for the parent fallback below, because currentTerm is
              // about to be replaced by the grandparent lookup.
              IStrategoTerm locations = currentTerm;
              currentTerm = get$Grand$Parent$Location_0_1.instance.invoke(context, currentTerm, path);
              // use the grandparent location unless it is a list, otherwise the parent location
              parentFound:
              { if (currentTerm != null)
                { IStrategoTerm grandParent = currentTerm;
                  // If is_list_0_0 succeeds, the code falls back to the parent; if it fails, the
                  // grandparent is kept. Example: a grandparent Att(...) is used directly, while a
                  // grandparent list [a, b] makes the parent location the choice.
                  currentTerm = is_list_0_0.instance.invoke(context, currentTerm);
                  if (currentTerm == null)
                  { currentTerm = grandParent;
                    break parentFound;
                  }
                }
                // Also reached when the grandparent lookup returned null. If the parent lookup
                // fails too, the rule ends without a report.
                currentTerm = get$Parent$Location_0_1.instance.invoke(context, locations, path);
                if (currentTerm == null)
                { break fail3;
                }
              }
              // parentLocation is handed to table$Name_0_1, type$Name_0_0 and
              // m3$Component2schema_0_2 alike, so all three work from the same node.
              parentLocation = currentTerm;
              currentTerm = transformation;
              savedTransformation = transformation;
              // beforeSchema holds the Transformation term to report if any step in the schema
              // block fails.
              IStrategoTerm beforeSchema = currentTerm;
              IStrategoTerm typeName = null;
              IStrategoTerm tableNameCopy = null;
              // table$Name_0_1 takes only the location and the k_687 value, unlike the
              // table$Name_0_2 used for renaming, which also needs an owner.
              currentTerm = table$Name_0_1.instance.invoke(context, parentLocation, k_687.value);
              schema:
              { if (currentTerm != null)
                { tableName = currentTerm;
                  // tableNameCopy exists only to restore currentTerm after type$Name_0_0
                  // overwrites it.
                  tableNameCopy = currentTerm;
                  currentTerm = type$Name_0_0.instance.invoke(context, parentLocation);
                  if (currentTerm != null)
                  { typeName = currentTerm;
                    currentTerm = tableNameCopy;
                    // The annotations must form a list. Term.checkListTail returns null otherwise,
                    // and control goes to the report.
                    IStrategoList annotationList = Term.checkListTail(annotations);
                    if (annotationList != null)
                    { currentTerm = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { attributeName, attributeType, factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[] { typeName }), annotationList) });
                      // The added attribute is rebuilt with SourceTypeName(typeName) put in front
                      // of its annotations, then passed to m3$Component2schema_0_2. Example:
                      // annotations [A1] become [SourceTypeName(typeName), A1], and fst_0_0 of the
                      // helper's result becomes columnDefinition.
                      currentTerm = m3$Component2schema_0_2.instance.invoke(context, currentTerm, k_687.value, parentLocation);
                      if (currentTerm != null)
                      { currentTerm = fst_0_0.instance.invoke(context, currentTerm);
                        if (currentTerm != null)
                        { columnDefinition = currentTerm;
                          break schema;
                        }
                      }
                    }
                  }
                }
                // Reporting works as in the renaming rule. A non-null report result lets control
                // continue, but tableName or columnDefinition is then null, and the guards below
                // end the rule.
                currentTerm = beforeSchema;
                IStrategoTerm failedTerm = null;
                IStrategoTerm frameNames = null;
                IStrategoTerm reportedTerm = null;
                failedTerm = currentTerm;
                currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
                if (currentTerm == null)
                { break fail3;
                }
                frameNames = currentTerm;
                reportedTerm = failedTerm;
                currentTerm = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const284, frameNames);
                if (currentTerm == null)
                { break fail3;
                }
              }
              currentTerm = savedTransformation;
              savedTransformation2 = currentTerm;
              // tableName can be set while columnDefinition is null, when type$Name_0_0 or a later
              // schema step failed. The table string is then built, but the guard on
              // columnDefinition stops the rule.
              if (tableName != null)
              { currentTerm = tableName;
                IStrategoTerm beforeConcat1 = currentTerm;
                currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
                if (currentTerm == null)
                { currentTerm = beforeConcat1;
                  IStrategoTerm beforeIsString1 = currentTerm;
                  currentTerm = is_string_0_0.instance.invoke(context, currentTerm);
                  if (currentTerm == null)
                  { currentTerm = beforeIsString1;
                    IStrategoTerm beforeIntToString1 = currentTerm;
                    currentTerm = int_to_string_0_0.instance.invoke(context, currentTerm);
                    if (currentTerm == null)
                    { currentTerm = beforeIntToString1;
                      IStrategoTerm beforeRealToString1 = currentTerm;
                      currentTerm = real_to_string_0_0.instance.invoke(context, currentTerm);
                      if (currentTerm == null)
                      { currentTerm = beforeRealToString1;
                        IStrategoTerm unconvertible = null;
                        IStrategoTerm frames = null;
                        IStrategoTerm callerFrames = null;
                        unconvertible = currentTerm;
                        currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (currentTerm == null || currentTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)currentTerm).isEmpty())
                        { break fail3;
                        }
                        frames = ((IStrategoList)currentTerm).tail();
                        callerFrames = frames;
                        currentTerm = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const285, unconvertible);
                        if (currentTerm == null)
                        { break fail3;
                        }
                      }
                    }
                  }
                }
                tableString = currentTerm;
                search1 = editor_2.const6;
                replaceInput1 = tableString;
                // The table string gets editor_2.const292 as its replacement, the same constant
                // the renaming rule uses for the old table.
                currentTerm = string_replace_0_2.instance.invoke(context, replaceInput1, search1, editor_2.const292);
                if (currentTerm != null)
                { tableText = currentTerm;
                  currentTerm = savedTransformation2;
                  if (columnDefinition != null)
                  { currentTerm = columnDefinition;
                    IStrategoTerm beforeConcat2 = currentTerm;
                    currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
                    if (currentTerm == null)
                    { currentTerm = beforeConcat2;
                      IStrategoTerm beforeIsString2 = currentTerm;
                      currentTerm = is_string_0_0.instance.invoke(context, currentTerm);
                      if (currentTerm == null)
                      { currentTerm = beforeIsString2;
                        IStrategoTerm beforeIntToString2 = currentTerm;
                        currentTerm = int_to_string_0_0.instance.invoke(context, currentTerm);
                        if (currentTerm == null)
                        { currentTerm = beforeIntToString2;
                          IStrategoTerm beforeRealToString2 = currentTerm;
                          currentTerm = real_to_string_0_0.instance.invoke(context, currentTerm);
                          if (currentTerm == null)
                          { currentTerm = beforeRealToString2;
                            IStrategoTerm unconvertible = null;
                            IStrategoTerm frames = null;
                            IStrategoTerm callerFrames = null;
                            unconvertible = currentTerm;
                            currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
                            if (currentTerm == null || currentTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)currentTerm).isEmpty())
                            { break fail3;
                            }
                            frames = ((IStrategoList)currentTerm).tail();
                            callerFrames = frames;
                            currentTerm = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const285, unconvertible);
                            if (currentTerm == null)
                            { break fail3;
                            }
                          }
                        }
                      }
                    }
                    columnString = currentTerm;
                    search2 = editor_2.const6;
                    replaceInput2 = columnString;
                    // The column string gets editor_2.const316 as its replacement.
                    currentTerm = string_replace_0_2.instance.invoke(context, replaceInput2, search2, editor_2.const316);
                    // The output is const304, the table text, const349, the column text, then the
                    // elements of constCons19, joined by concat_strings_0_0.
                    if (currentTerm != null)
                    { currentTerm = factory.makeListCons(editor_2.const304, factory.makeListCons(tableText, factory.makeListCons(editor_2.const349, factory.makeListCons(currentTerm, (IStrategoList)editor_2.constCons19))));
                      currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
                      if (currentTerm != null)
                      { currentTerm = factory.annotateTerm(currentTerm, Term.checkListAnnos(factory, editor_2.constNil0));
                        return currentTerm;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reset so the optional plural Addition rule can match the same term.
      currentTerm = building;
    }

    // Transformation(path, Addition(Att(Name(..), DeclType(..), ..))) of an optional plural attribute
    if (constructor == editor_2._consTransformation_3)
    { IStrategoTerm addedName = null;
      IStrategoTerm declType = null;
      IStrategoTerm annotations = null;
      IStrategoTerm addedAttribute = null;
      IStrategoTerm path = null;
      IStrategoTerm parentLocation = null;
      IStrategoTerm transformation = null;
      IStrategoTerm typeName = null;
      IStrategoTerm savedTransformation = null;
      path = currentTerm.getSubterm(0);
      IStrategoTerm operation = currentTerm.getSubterm(1);
      fail4:
      { if (operation.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)operation).getConstructor())
        { IStrategoTerm added = operation.getSubterm(0);
          addedAttribute = added;
          if (added.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)added).getConstructor())
          { IStrategoTerm nameTerm = added.getSubterm(0);
            // This rule needs the name wrapped in Name(..) and the type built with DeclType. It
            // rebuilds the Att from those parts, not from the original subterms.
            if (nameTerm.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)nameTerm).getConstructor())
            { addedName = nameTerm.getSubterm(0);
              IStrategoTerm typeTerm = added.getSubterm(1);
              declType = typeTerm;
              if (typeTerm.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl)typeTerm).getConstructor())
              { annotations = added.getSubterm(2);
                transformation = currentTerm;
                // debug_1_0 prints the message produced by its strategy argument together with the
                // term, then returns the term. The checks that follow therefore see the same value
                // they would see without it.
                currentTerm = debug_1_0.instance.invoke(context, currentTerm, ReturnConst350.instance);
                if (currentTerm != null)
                { currentTerm = is$Optional_0_0.instance.invoke(context, addedAttribute);
                  if (currentTerm != null)
                  { currentTerm = debug_1_0.instance.invoke(context, currentTerm, ReturnConst351.instance);
                    if (currentTerm != null)
                    { currentTerm = is$Plural_0_0.instance.invoke(context, currentTerm);
                      if (currentTerm != null)
                      { currentTerm = debug_1_0.instance.invoke(context, currentTerm, lifted958.instance);
                        if (currentTerm != null && k_687.value != null)
                        { currentTerm = k_687.value;
                          IStrategoTerm locations = currentTerm;
                          // Parent selection is the same grandparent-or-parent fallback as in the
                          // singular rule, using locations as the lookup base.
                          currentTerm = get$Grand$Parent$Location_0_1.instance.invoke(context, currentTerm, path);
                          // use the grandparent location unless it is a list, otherwise the parent location
                          parentFound:
                          { if (currentTerm != null)
                            { IStrategoTerm grandParent = currentTerm;
                              currentTerm = is_list_0_0.instance.invoke(context, currentTerm);
                              if (currentTerm == null)
                              { currentTerm = grandParent;
                                break parentFound;
                              }
                            }
                            currentTerm = get$Parent$Location_0_1.instance.invoke(context, locations, path);
                            if (currentTerm == null)
                            { break fail4;
                            }
                          }
                          parentLocation = currentTerm;
                          // Unlike the singular rule, nothing here is reported on failure. Any
                          // failed step simply leaves the block, and the list rules are tried
                          // next.
                          currentTerm = debug_1_0.instance.invoke(context, currentTerm, lifted959.instance);
                          if (currentTerm != null)
                          { savedTransformation = transformation;
                            // The type name of the chosen location becomes the SourceTypeName
                            // annotation on the rebuilt attribute, as in the singular rule.
                            currentTerm = type$Name_0_0.instance.invoke(context, parentLocation);
                            if (currentTerm != null)
                            { typeName = currentTerm;
                              currentTerm = savedTransformation;
                              IStrategoList annotationList = Term.checkListTail(annotations);
                              if (annotationList != null)
                              { currentTerm = factory.makeAppl(editor_2._consAtt_3, new IStrategoTerm[] { factory.makeAppl(editor_2._consName_1, new IStrategoTerm[] { addedName }), declType, factory.makeListCons(factory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[] { typeName }), annotationList) });
                                // The m3$Component2schema_0_2 result is taken apart with snd_0_0
                                // and then fst_0_0. That term is returned as is, with no string
                                // conversion, replacement or annotation step.
                                currentTerm = m3$Component2schema_0_2.instance.invoke(context, currentTerm, k_687.value, parentLocation);
                                if (currentTerm != null)
                                { currentTerm = debug_1_0.instance.invoke(context, currentTerm, ReturnConst354.instance);
                                  if (currentTerm != null)
                                  { currentTerm = snd_0_0.instance.invoke(context, currentTerm);
                                    if (currentTerm != null)
                                    { currentTerm = fst_0_0.instance.invoke(context, currentTerm);
                                      if (currentTerm != null)
                                      { return currentTerm;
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
      // Reset before the TransformationList rules, although they never match a Transformation
      // constructor.
      currentTerm = building;
    }

    // TransformationList([])
    if (constructor == editor_2._consTransformationList_1)
    { IStrategoTerm transformations = currentTerm.getSubterm(0);
      // Only an empty transformation list matches here. It yields editor_2.const2, the piece the
      // next rule receives for an exhausted tail.
      if (transformations.getTermType() == IStrategoTerm.LIST && ((IStrategoList)transformations).isEmpty())
      { currentTerm = editor_2.const2;
        return currentTerm;
      }
      // A non-empty list leaves currentTerm as the input for the next rule.
      currentTerm = building;
    }

    // TransformationList([first | rest]): translate the first one, then the rest on the transformed locations
    if (constructor == editor_2._consTransformationList_1)
    { IStrategoTerm first = null;
      IStrategoTerm desugared = null;
      IStrategoTerm firstSql = null;
      IStrategoTerm transformedLocations = null;
      IStrategoTerm rest = null;
      IStrategoTerm restSql = null;
      IStrategoTerm transformationList = null;
      IStrategoTerm firstText = null;
      IStrategoTerm savedList = null;
      IStrategoTerm search1 = null;
      IStrategoTerm firstString = null;
      IStrategoTerm replaceInput1 = null;
      IStrategoTerm search2 = null;
      IStrategoTerm restString = null;
      IStrategoTerm replaceInput2 = null;
      IStrategoTerm transformations = currentTerm.getSubterm(0);
      fail6:
      { if (transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList)transformations).isEmpty())
        { first = ((IStrategoList)transformations).head();
          // first is translated here, and rest is wrapped back into TransformationList below.
          rest = ((IStrategoList)transformations).tail();
          transformationList = currentTerm;
          // beforeTranslation is the TransformationList reported if any translation step fails.
          IStrategoTerm beforeTranslation = currentTerm;
          // The head is desugared with desugar_mmt_m3_0_1 using the current k_687 value. The
          // desugared form, not the original head, is what gets applied and translated.
          currentTerm = desugar_mmt_m3_0_1.instance.invoke(context, first, k_687.value);
          translated:
          { if (currentTerm != null)
            { desugared = currentTerm;
              // transform_0_1 applies the desugared transformation to the k_687 value. The result
              // is the set of locations the rest of the list is translated against.
              currentTerm = transform_0_1.instance.invoke(context, currentTerm, k_687.value);
              if (currentTerm != null)
              { transformedLocations = currentTerm;
                // The head is translated through mmt2sql_0_1 against the k_687 value as it was
                // before the head was applied.
                currentTerm = mmt2sql_0_1.instance.invoke(context, desugared, k_687.value);
                if (currentTerm != null)
                { firstSql = currentTerm;
                  currentTerm = debug_1_0.instance.invoke(context, currentTerm, ReturnConst300Alt.instance);
                  if (currentTerm != null)
                  { currentTerm = factory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[] { rest });
                    // The tail goes to mmt2sql_0_1 with transformedLocations as its term argument.
                    // Example: for [t1, t2, t3] with value L0, t1 is translated with L0 and [t2,
                    // t3] with L1 = transform_0_1(desugar_mmt_m3_0_1(t1, L0), L0). Later elements
                    // therefore see the effect of earlier ones.
                    currentTerm = mmt2sql_0_1.instance.invoke(context, currentTerm, transformedLocations);
                    if (currentTerm != null)
                    { restSql = currentTerm;
                      currentTerm = debug_1_0.instance.invoke(context, currentTerm, ReturnConst301Alt.instance);
                      if (currentTerm != null)
                      { break translated;
                      }
                    }
                  }
                }
              }
            }
            // Any failure in the translated block reports the whole list with editor_2.const284. A
            // non-null report lets control continue, but firstSql or restSql is then null, and the
            // guards below end the rule.
            currentTerm = beforeTranslation;
            IStrategoTerm failedTerm = null;
            IStrategoTerm frameNames = null;
            IStrategoTerm reportedTerm = null;
            failedTerm = currentTerm;
            currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (currentTerm == null)
            { break fail6;
            }
            frameNames = currentTerm;
            reportedTerm = failedTerm;
            currentTerm = report_with_failure_0_2.instance.invoke(context, reportedTerm, editor_2.const284, frameNames);
            if (currentTerm == null)
            { break fail6;
            }
          }
          currentTerm = transformationList;
          savedList = currentTerm;
          // firstSql and restSql go through the same conversion ladder as the renaming rule, so a
          // list of strings is joined first.
          if (firstSql != null)
          { currentTerm = firstSql;
            IStrategoTerm beforeConcat1 = currentTerm;
            currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
            if (currentTerm == null)
            { currentTerm = beforeConcat1;
              IStrategoTerm beforeIsString1 = currentTerm;
              currentTerm = is_string_0_0.instance.invoke(context, currentTerm);
              if (currentTerm == null)
              { currentTerm = beforeIsString1;
                IStrategoTerm beforeIntToString1 = currentTerm;
                currentTerm = int_to_string_0_0.instance.invoke(context, currentTerm);
                if (currentTerm == null)
                { currentTerm = beforeIntToString1;
                  IStrategoTerm beforeRealToString1 = currentTerm;
                  currentTerm = real_to_string_0_0.instance.invoke(context, currentTerm);
                  if (currentTerm == null)
                  { currentTerm = beforeRealToString1;
                    IStrategoTerm unconvertible = null;
                    IStrategoTerm frames = null;
                    IStrategoTerm callerFrames = null;
                    unconvertible = currentTerm;
                    currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (currentTerm == null || currentTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)currentTerm).isEmpty())
                    { break fail6;
                    }
                    frames = ((IStrategoList)currentTerm).tail();
                    callerFrames = frames;
                    currentTerm = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const285, unconvertible);
                    if (currentTerm == null)
                    { break fail6;
                    }
                  }
                }
              }
            }
            firstString = currentTerm;
            search1 = editor_2.const6;
            replaceInput1 = firstString;
            currentTerm = string_replace_0_2.instance.invoke(context, replaceInput1, search1, editor_2.const6);
            if (currentTerm != null)
            { firstText = currentTerm;
              currentTerm = savedList;
              // restSql is null only when the tail's translation failed and the report returned a
              // term.
              if (restSql != null)
              { currentTerm = restSql;
                IStrategoTerm beforeConcat2 = currentTerm;
                currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
                if (currentTerm == null)
                { currentTerm = beforeConcat2;
                  IStrategoTerm beforeIsString2 = currentTerm;
                  currentTerm = is_string_0_0.instance.invoke(context, currentTerm);
                  if (currentTerm == null)
                  { currentTerm = beforeIsString2;
                    IStrategoTerm beforeIntToString2 = currentTerm;
                    currentTerm = int_to_string_0_0.instance.invoke(context, currentTerm);
                    if (currentTerm == null)
                    { currentTerm = beforeIntToString2;
                      IStrategoTerm beforeRealToString2 = currentTerm;
                      currentTerm = real_to_string_0_0.instance.invoke(context, currentTerm);
                      if (currentTerm == null)
                      { currentTerm = beforeRealToString2;
                        IStrategoTerm unconvertible = null;
                        IStrategoTerm frames = null;
                        IStrategoTerm callerFrames = null;
                        unconvertible = currentTerm;
                        currentTerm = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", currentTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (currentTerm == null || currentTerm.getTermType() != IStrategoTerm.LIST || ((IStrategoList)currentTerm).isEmpty())
                        { break fail6;
                        }
                        frames = ((IStrategoList)currentTerm).tail();
                        callerFrames = frames;
                        currentTerm = report_failure_0_2.instance.invoke(context, callerFrames, editor_2.const285, unconvertible);
                        if (currentTerm == null)
                        { break fail6;
                        }
                      }
                    }
                  }
                }
                restString = currentTerm;
                search2 = editor_2.const6;
                replaceInput2 = restString;
                currentTerm = string_replace_0_2.instance.invoke(context, replaceInput2, search2, editor_2.const6);
                // The output is const2, the head text, const6, the tail text, with constNil0
                // ending the list. It is joined into one string and annotated like the other
                // rules' results.
                if (currentTerm != null)
                { currentTerm = factory.makeListCons(editor_2.const2, factory.makeListCons(firstText, factory.makeListCons(editor_2.const6, factory.makeListCons(currentTerm, (IStrategoList)editor_2.constNil0))));
                  currentTerm = concat_strings_0_0.instance.invoke(context, currentTerm);
                  if (currentTerm != null)
                  { currentTerm = factory.annotateTerm(currentTerm, Term.checkListAnnos(factory, editor_2.constNil0));
                    return currentTerm;
                  }
                }
              }
            }
          }
        }
      }
      // Reset so the root identity rule sees the original term.
      currentTerm = building;
    }

    // Transformation(APath(RootPath()), Identity())
    if (constructor == editor_2._consTransformation_3)
    { IStrategoTerm pathTerm = currentTerm.getSubterm(0);
      // This rule is tried after every earlier Transformation rule has failed, and it needs no
      // value in k_687.
      if (pathTerm.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl)pathTerm).getConstructor())
      { IStrategoTerm rootTerm = pathTerm.getSubterm(0);
        if (rootTerm.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)rootTerm).getConstructor())
        { IStrategoTerm operation = currentTerm.getSubterm(1);
          // Only Identity() at APath(RootPath()) qualifies. The result is editor_2.const2, the
          // same constant returned for a successful move or an empty list.
          if (operation.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl)operation).getConstructor())
          { currentTerm = editor_2.const2;
            return currentTerm;
          }
        }
      }
    }
    // No rule produced a result, and null signals failure to the caller under the Strategy
    // convention.
    return null;
  }
}
