/*
 * Turns one term of a model-transformation description into SQL text, as one link in a chain of
 * strategy fragments. The input is either a TransformationList or a single Transformation. For a
 * list, the head is translated and the tail is translated recursively against the model the head
 * produces. For a Transformation, its location and change are matched against a series of cases
 * tried in order. Each case inspects subterms and queries the model in the k_687 reference through
 * location helpers; it either returns a string, often the fixed editor_2.const2, or restores the
 * original input so the next case can try. When no case returns, the term and the same reference
 * go on to mmt2sql_0_1_fragment_2.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Strategy with one field, k_687, a TermReference that the caller fills before invoke. Its value
 * is the model argument for the desugar, transform, lookup and naming helpers below, and several
 * cases test it for null before querying. The same reference object is handed to the next
 * fragment, so both fragments read one shared value.
 */
final class mmt2sql_0_1_fragment_3 extends Strategy
{ TermReference k_687;

  /**
   * Returns the string for the first case that matches, or else whatever the next fragment
   * returns, which may be null. A null from any helper means that helper failed. Because term is
   * reused as the single working register, the code saves the last good term and restores it
   * before trying an alternative.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    // The factory builds the intermediate lists, tuples and applications, and re-annotates each
    // returned string.
    ITermFactory termFactory = context.getFactory();
    // input keeps the untouched argument so that each case can reset term to it after a partial
    // match has overwritten term.
    IStrategoTerm input = term;
    // Lists, strings and integers get a null constructor here, so they match no case and go
    // straight to the next fragment.
    IStrategoConstructor constructor = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl) term).getConstructor() : null;

    //SOLUTION FOR TRANSFORMATION LIST: the first transformation joined with the rest
    if (constructor == editor_2._consTransformationList_1) {
      IStrategoTerm first = null;
      IStrategoTerm desugared = null;
      IStrategoTerm firstSql = null;
      IStrategoTerm transformed = null;
      IStrategoTerm rest = null;
      IStrategoTerm restSql = null;
      IStrategoTerm listTerm = null;
      IStrategoTerm firstString = null;
      IStrategoTerm savedList = null;
      IStrategoTerm firstSearch = null;
      IStrategoTerm firstRaw = null;
      IStrategoTerm firstInput = null;
      IStrategoTerm restSearch = null;
      IStrategoTerm restRaw = null;
      IStrategoTerm restInput = null;
      // The single child of TransformationList is the list of transformations. Only a non-empty
      // list is handled, so an empty one falls through every case in this fragment and reaches
      // mmt2sql_0_1_fragment_2.
      IStrategoTerm transformations = term.getSubterm(0);
      // Any break out of listCase abandons the list translation, and term is reset to input at the
      // end of the block.
      listCase: {
        // listTerm keeps the whole TransformationList; first and rest are the head and tail of its
        // child list.
        if (transformations.getTermType() == IStrategoTerm.LIST && !((IStrategoList) transformations).isEmpty()) {
          first = ((IStrategoList) transformations).head();
          rest = ((IStrategoList) transformations).tail();
          listTerm = term;
          // savedTerm lets the failure report below describe the whole list term, rather than
          // whatever partial result term holds when a step fails.
          IStrategoTerm savedTerm = term;
          // The head is desugared against the current model first; the desugared form feeds both
          // the model update and the translation below.
          term = desugar_mmt_m3_0_1.instance.invoke(context, first, k_687.value);
          convert: {
            if (term != null) {
              desugared = term;
              // transform_0_1 applies the desugared head to the model and yields the model after
              // this change; transformed is not translated itself but becomes the model for the
              // rest of the list.
              term = transform_0_1.instance.invoke(context, term, k_687.value);
              if (term != null) {
                transformed = term;
                // The SQL for the head is computed from the desugared head against the model as it
                // was before the change, so firstSql covers only the first change.
                term = mmt2sql_0_1.instance.invoke(context, desugared, k_687.value);
                if (term != null) {
                  firstSql = term;
                  // debug_1_0 prints the term with the message from ReturnConst300 and passes the
                  // term on, so firstSql still holds the translation afterwards.
                  term = debug_1_0.instance.invoke(context, term, ReturnConst300.instance);
                  if (term != null) {
                    // The tail is rewrapped in TransformationList so the recursive call takes this
                    // same list path. transformed is passed where other calls pass k_687.value.
                    // For [t1, t2, t3], t1 is translated against the model in k_687, and [t2, t3]
                    // against the model after t1.
                    term = termFactory.makeAppl(editor_2._consTransformationList_1, new IStrategoTerm[] { rest });
                    term = mmt2sql_0_1.instance.invoke(context, term, transformed);
                    if (term != null) {
                      restSql = term;
                      term = debug_1_0.instance.invoke(context, term, ReturnConst301.instance);
                      if (term != null) {
                        break convert;
                      }
                    }
                  }
                }
              }
            }
            // report the failing transformation with the current stack trace
            term = savedTerm;
            // Reached when any step of the convert block fails. The list term and the current
            // stack frame names go to report_with_failure_0_2 with message editor_2.const284. If
            // either call returns null, the case ends. If the report returns a term, control
            // continues below with firstSql or restSql still null, which skips string building and
            // also ends the case.
            IStrategoTerm failed = null;
            IStrategoTerm frames = null;
            IStrategoTerm reported = null;
            failed = term;
            // SSL_stacktrace_get_all_frame_names yields the names of the strategy frames active at
            // this point; the report uses them.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if (term == null) {
              break listCase;
            }
            frames = term;
            reported = failed;
            term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const284, frames);
            if (term == null) {
              break listCase;
            }
          }
          // From here term is the TransformationList again; savedList keeps it so that term can be
          // restored between the two string conversions.
          term = listTerm;
          savedList = term;
          // firstSql is null only when the convert block failed and the report returned normally;
          // then no text is built.
          if (firstSql != null) {
            // turn the first result into a string
            term = firstSql;
            IStrategoTerm firstBeforeConcat = term;
            // Every piece of text in this file goes through this four-step ladder: concat_strings
            // for a list of strings, is_string for a string, then int_to_string and real_to_string
            // for numbers. Each attempt that returns null restores the value saved before it, so
            // the next attempt sees the original term. For example, an integer fails
            // concat_strings and is_string, then int_to_string turns it into its decimal string.
            term = concat_strings_0_0.instance.invoke(context, term);
            if (term == null) {
              term = firstBeforeConcat;
              IStrategoTerm firstBeforeIsString = term;
              term = is_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = firstBeforeIsString;
                IStrategoTerm firstBeforeIntToString = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = firstBeforeIntToString;
                  IStrategoTerm firstBeforeRealToString = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = firstBeforeRealToString;
                    IStrategoTerm unconverted = null;
                    IStrategoTerm callerFrames = null;
                    IStrategoTerm reportFrames = null;
                    unconverted = term;
                    // When no step converts the value, the stack frame names are fetched. The list
                    // must be non-empty because its head is dropped and only the tail is passed
                    // on.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                      break listCase;
                    }
                    callerFrames = ((IStrategoList) term).tail();
                    reportFrames = callerFrames;
                    // report_failure_0_2 receives the remaining frame names, message
                    // editor_2.const285 and the value that could not be converted. A null result
                    // ends the case.
                    term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const285, unconverted);
                    if (term == null) {
                      break listCase;
                    }
                  }
                }
              }
            }
            // If the report returns instead of failing, its result is used below as the raw text
            // for the head.
            firstRaw = term;
            firstSearch = editor_2.const6;
            firstInput = firstRaw;
            // string_replace_0_2 takes the input string, a search term and a replacement term, and
            // returns the input with each occurrence of the search replaced; a null result ends
            // the case here.
            term = string_replace_0_2.instance.invoke(context, firstInput, firstSearch, editor_2.const6);
            if (term != null) {
              firstString = term;
              term = savedList;
              // Term was reset to the saved list so that the rest's conversion starts from the
              // same term the head's conversion did.
              if (restSql != null) {
                // turn the result of the rest into a string
                term = restSql;
                IStrategoTerm restBeforeConcat = term;
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = restBeforeConcat;
                  IStrategoTerm restBeforeIsString = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if (term == null) {
                    term = restBeforeIsString;
                    IStrategoTerm restBeforeIntToString = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if (term == null) {
                      term = restBeforeIntToString;
                      IStrategoTerm restBeforeRealToString = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if (term == null) {
                        term = restBeforeRealToString;
                        IStrategoTerm unconverted = null;
                        IStrategoTerm callerFrames = null;
                        IStrategoTerm reportFrames = null;
                        unconverted = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                          break listCase;
                        }
                        callerFrames = ((IStrategoList) term).tail();
                        reportFrames = callerFrames;
                        term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const285, unconverted);
                        if (term == null) {
                          break listCase;
                        }
                      }
                    }
                  }
                }
                // The rest's SQL, converted by the same ladder and failure report as the head,
                // becomes the raw text for the tail.
                restRaw = term;
                restSearch = editor_2.const6;
                restInput = restRaw;
                term = string_replace_0_2.instance.invoke(context, restInput, restSearch, editor_2.const6);
                if (term != null) {
                  // The output joins four elements in order: editor_2.const2, the head's text,
                  // editor_2.const6, and the tail's text. With head text A and tail text B, the
                  // result is const2, A, const6, B, with nothing after B.
                  term = termFactory.makeListCons(editor_2.const2,
                      termFactory.makeListCons(firstString,
                      termFactory.makeListCons(editor_2.const6,
                      termFactory.makeListCons(term, (IStrategoList) editor_2.constNil0))));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if (term != null) {
                    // Before returning, the produced string's annotations are replaced with the
                    // list from editor_2.constNil0.
                    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      // Every failed path through the list case lands here with input restored. The constructor is
      // still TransformationList, so the Transformation cases below cannot match and the term
      // passes to the next fragment.
      term = input;
    }

    //SOLUTION FOR IDENTITY ON THE ROOT PATH
    if (constructor == editor_2._consTransformation_3) {
      // For a Transformation, child 0 is the location and child 1 is the change. This case needs
      // no model: location APath(RootPath) together with change Identity yields editor_2.const2.
      IStrategoTerm path = term.getSubterm(0);
      if (path.getTermType() == IStrategoTerm.APPL && editor_2._consAPath_1 == ((IStrategoAppl) path).getConstructor()) {
        IStrategoTerm pathRoot = path.getSubterm(0);
        if (pathRoot.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl) pathRoot).getConstructor()) {
          IStrategoTerm change = term.getSubterm(1);
          if (change.getTermType() == IStrategoTerm.APPL && editor_2._consIdentity_0 == ((IStrategoAppl) change).getConstructor()) {
            term = editor_2.const2;
            return term;
          }
        }
      }
      // The reset matters because the next case reads its subterms from term again.
      term = input;
    }

    //SOLUTION FOR ADDITION OF AN ATTRIBUTE WITH MINIMUM CARDINALITY 0
    if (constructor == editor_2._consTransformation_3) {
      // This case covers the addition of an attribute of the form Att(Name(_), DeclType(Name(_)),
      // annotations). It returns editor_2.const2 when get$Att$Ann_0_1, applied to the annotation
      // list with argument editor_2.const151, yields MinCard holding the integer 0.
      IStrategoTerm annotations = null;
      IStrategoTerm attAnnotations = null;
      IStrategoTerm change = term.getSubterm(1);
      if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()) {
        IStrategoTerm attribute = change.getSubterm(0);
        if (attribute.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl) attribute).getConstructor()) {
          IStrategoTerm attName = attribute.getSubterm(0);
          if (attName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()) {
            IStrategoTerm declType = attribute.getSubterm(1);
            if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1 == ((IStrategoAppl) declType).getConstructor()) {
              IStrategoTerm typeName = declType.getSubterm(0);
              if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl) typeName).getConstructor()) {
                annotations = attribute.getSubterm(2);
                attAnnotations = annotations;
                term = get$Att$Ann_0_1.instance.invoke(context, attAnnotations, editor_2.const151);
                // A failed lookup, or any result other than MinCard, falls through to the next
                // case.
                if (term != null && term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consMinCard_1 == ((IStrategoAppl) term).getConstructor()) {
                  IStrategoTerm minCard = term.getSubterm(0);
                  // Only an IStrategoInt equal to 0 matches. MinCard(1), or a non-integer value,
                  // leaves term holding the MinCard term, and the reset below discards it.
                  if (minCard.getTermType() == IStrategoTerm.INT && 0 == ((IStrategoInt) minCard).intValue()) {
                    term = editor_2.const2;
                    return term;
                  }
                }
              }
            }
          }
        }
      }
      term = input;
    }

    //SOLUTION FOR ADDITION OF AN INVERSE
    if (constructor == editor_2._consTransformation_3) {
      // Any Addition whose added element is an Inverse application yields editor_2.const2,
      // whatever the location and model.
      IStrategoTerm change = term.getSubterm(1);
      if (change.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl) change).getConstructor()) {
        IStrategoTerm added = change.getSubterm(0);
        // An Addition holding something else, such as an Att that missed the previous case, falls
        // through unchanged.
        if (added.getTermType() == IStrategoTerm.APPL && editor_2._consInverse_2 == ((IStrategoAppl) added).getConstructor()) {
          term = editor_2.const2;
          return term;
        }
      }
      term = input;
    }

    //SOLUTION FOR REMOVAL OF AN INVERSE
    if (constructor == editor_2._consTransformation_3) {
      // Removal carries no element, so the removed node is found by looking the location up in the
      // model from k_687. The case returns editor_2.const2 only when that node is an Inverse. With
      // a null model, the lookup is skipped.
      IStrategoTerm location = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      if (change.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_0 == ((IStrategoAppl) change).getConstructor()
          && k_687.value != null) {
        // get$Location_0_1 takes the model as its term and the location as its argument; a null or
        // non-Inverse result falls through.
        term = get$Location_0_1.instance.invoke(context, k_687.value, location);
        if (term != null && term.getTermType() == IStrategoTerm.APPL
            && editor_2._consInverse_2 == ((IStrategoAppl) term).getConstructor()) {
          term = editor_2.const2;
          return term;
        }
      }
      term = input;
    }

    //SOLUTION FOR SUBSTITUTION IN A SINGULAR ATTRIBUTE OF PRIMITIVE TYPE
    if (constructor == editor_2._consTransformation_3) {
      // This case handles a Substitution where the location's parent is a Name node, and the node
      // from get$Grand$Grand$Parent$Location_0_1 is an Att with a PrimType type for which
      // is$Singular_0_0 succeeds. The result is text built from the owner's table name, the
      // attribute's column name, and a schema fragment computed for the attribute with its new
      // type.
      IStrategoTerm location = null;
      IStrategoTerm tableName = null;
      IStrategoTerm attribute = null;
      IStrategoTerm columnName = null;
      IStrategoTerm attName = null;
      IStrategoTerm attType = null;
      IStrategoTerm owner = null;
      IStrategoTerm annotations = null;
      IStrategoTerm schema = null;
      IStrategoTerm transformation = null;
      IStrategoTerm savedTransformation = null;
      IStrategoTerm tableString = null;
      IStrategoTerm afterTable = null;
      IStrategoTerm tableSearch = null;
      IStrategoTerm tableRaw = null;
      IStrategoTerm tableInput = null;
      IStrategoTerm columnString = null;
      IStrategoTerm afterColumn = null;
      IStrategoTerm columnSearch = null;
      IStrategoTerm columnRaw = null;
      IStrategoTerm columnInput = null;
      IStrategoTerm schemaSearch = null;
      IStrategoTerm schemaRaw = null;
      IStrategoTerm schemaInput = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      // Breaking out of primitiveCase abandons this case; the super-type case for singular
      // attributes then starts again from input.
      primitiveCase: {
        if (change.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
          transformation = term;
          // transformation keeps the whole Transformation term; it is restored before each
          // conversion step and named in the failure report.
          if (k_687.value != null) {
            // The location helpers take the model as their term and the location as their
            // argument, and return the selected node or null.
            term = get$Parent$Location_0_1.instance.invoke(context, k_687.value, location);
            if (term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()
                && k_687.value != null) {
              // The node returned here must be an Att; it is kept whole in attribute for the
              // singularity test and the column-name lookup.
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_687.value, location);
              if (term != null) {
                attribute = term;
                if (term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                  attName = term.getSubterm(0);
                  // typeTerm is only checked to be a PrimType. The new type, attType, is
                  // PrimType(Name(v)), where v is the single child of the Substitution change.
                  IStrategoTerm typeTerm = term.getSubterm(1);
                  // the column takes the substituted type name
                  attType = termFactory.makeAppl(editor_2._consPrimType_1, termFactory.makeAppl(editor_2._consName_1, change.getSubterm(0)));
                  if (typeTerm.getTermType() == IStrategoTerm.APPL
                      && editor_2._consPrimType_1 == ((IStrategoAppl) typeTerm).getConstructor()) {
                    annotations = term.getSubterm(2);
                    // is$Singular_0_0 is applied to the whole attribute; only its success matters,
                    // and its result is discarded.
                    term = is$Singular_0_0.instance.invoke(context, attribute);
                    if (term != null) {
                      term = transformation;
                      savedTransformation = transformation;
                      IStrategoTerm beforeLookup = term;
                      IStrategoTerm ownerTypeName = null;
                      IStrategoTerm columnNameCopy = null;
                      // The lookup block gathers owner, table name, column name, owner type name
                      // and schema. If any of these fails, control falls to the report below.
                      // tableName, columnName or schema may then still be null, and the null
                      // checks further down skip the string building.
                      lookup: {
                        if (k_687.value != null) {
                          // The node from get$Grand$Grand$Grand$Grand$Parent$Location_0_1 becomes
                          // owner; it is passed to table$Name_0_1, to type$Name_0_0 and to the
                          // schema generator.
                          term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                              k_687.value, location);
                          if (term != null) {
                            owner = term;
                            term = table$Name_0_1.instance.invoke(context, term, k_687.value);
                            if (term != null) {
                              tableName = term;
                              // col$Name_0_1 takes the attribute as it is now, not the rebuilt
                              // one, together with the model.
                              term = col$Name_0_1.instance.invoke(context, attribute, k_687.value);
                              if (term != null) {
                                columnName = term;
                                // columnNameCopy lets term be restored to the column name after
                                // type$Name_0_0 overwrites it.
                                columnNameCopy = term;
                                term = type$Name_0_0.instance.invoke(context, owner);
                                if (term != null) {
                                  ownerTypeName = term;
                                  term = columnNameCopy;
                                  // Term.checkListTail returns the annotations as a list, or null
                                  // when they are not one. A null skips schema creation and leads
                                  // to the failure report.
                                  IStrategoList annotationTail = Term.checkListTail(annotations);
                                  if (annotationTail != null) {
                                    // the attribute annotated with the name of its source type
                                    term = termFactory.makeAppl(editor_2._consAtt_3,
                                        new IStrategoTerm[] { attName, attType,
                                        termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1,
                                        new IStrategoTerm[] { ownerTypeName }), annotationTail) });
                                    // The rebuilt attribute has the new type and a
                                    // SourceTypeName(owner type name) annotation prepended. It is
                                    // passed to m3$Component2schema_0_2 with the model and owner,
                                    // and the result passed through fst_0_0 is kept as schema.
                                    term = m3$Component2schema_0_2.instance.invoke(context, term, k_687.value, owner);
                                    if (term != null) {
                                      term = fst_0_0.instance.invoke(context, term);
                                      if (term != null) {
                                        schema = term;
                                        break lookup;
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                        // Reached when the lookup block does not break out normally. It reports
                        // the transformation term with editor_2.const284 and the stack frame
                        // names, and ends the case if either call returns null.
                        term = beforeLookup;
                        IStrategoTerm failed = null;
                        IStrategoTerm frames = null;
                        IStrategoTerm reported = null;
                        failed = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if (term == null) {
                          break primitiveCase;
                        }
                        frames = term;
                        reported = failed;
                        term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const284, frames);
                        if (term == null) {
                          break primitiveCase;
                        }
                      }
                      // term goes back to the transformation, and afterTable remembers it so that
                      // the column step can start from the same point.
                      term = savedTransformation;
                      afterTable = term;
                      // A null tableName here means the lookup failed and the report returned
                      // normally, so nothing is built.
                      if (tableName != null) {
                        term = tableName;
                        IStrategoTerm tableBeforeConcat = term;
                        term = concat_strings_0_0.instance.invoke(context, term);
                        if (term == null) {
                          term = tableBeforeConcat;
                          IStrategoTerm tableBeforeIsString = term;
                          term = is_string_0_0.instance.invoke(context, term);
                          if (term == null) {
                            term = tableBeforeIsString;
                            IStrategoTerm tableBeforeIntToString = term;
                            term = int_to_string_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = tableBeforeIntToString;
                              IStrategoTerm tableBeforeRealToString = term;
                              term = real_to_string_0_0.instance.invoke(context, term);
                              if (term == null) {
                                term = tableBeforeRealToString;
                                IStrategoTerm unconverted = null;
                                IStrategoTerm callerFrames = null;
                                IStrategoTerm reportFrames = null;
                                unconverted = term;
                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                  break primitiveCase;
                                }
                                callerFrames = ((IStrategoList) term).tail();
                                reportFrames = callerFrames;
                                term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const285, unconverted);
                                if (term == null) {
                                  break primitiveCase;
                                }
                              }
                            }
                          }
                        }
                        tableRaw = term;
                        tableSearch = editor_2.const6;
                        tableInput = tableRaw;
                        // In the table text, each editor_2.const6 is replaced by
                        // editor_2.const292. The column and schema texts below get the same
                        // treatment with editor_2.const302 and editor_2.const176.
                        term = string_replace_0_2.instance.invoke(context, tableInput, tableSearch, editor_2.const292);
                        if (term != null) {
                          tableString = term;
                          term = afterTable;
                          afterColumn = afterTable;
                          if (columnName != null) {
                            term = columnName;
                            IStrategoTerm columnBeforeConcat = term;
                            term = concat_strings_0_0.instance.invoke(context, term);
                            if (term == null) {
                              term = columnBeforeConcat;
                              IStrategoTerm columnBeforeIsString = term;
                              term = is_string_0_0.instance.invoke(context, term);
                              if (term == null) {
                                term = columnBeforeIsString;
                                IStrategoTerm columnBeforeIntToString = term;
                                term = int_to_string_0_0.instance.invoke(context, term);
                                if (term == null) {
                                  term = columnBeforeIntToString;
                                  IStrategoTerm columnBeforeRealToString = term;
                                  term = real_to_string_0_0.instance.invoke(context, term);
                                  if (term == null) {
                                    term = columnBeforeRealToString;
                                    IStrategoTerm unconverted = null;
                                    IStrategoTerm callerFrames = null;
                                    IStrategoTerm reportFrames = null;
                                    unconverted = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                      break primitiveCase;
                                    }
                                    callerFrames = ((IStrategoList) term).tail();
                                    reportFrames = callerFrames;
                                    term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const285, unconverted);
                                    if (term == null) {
                                      break primitiveCase;
                                    }
                                  }
                                }
                              }
                            }
                            columnRaw = term;
                            columnSearch = editor_2.const6;
                            columnInput = columnRaw;
                            term = string_replace_0_2.instance.invoke(context, columnInput, columnSearch, editor_2.const302);
                            if (term != null) {
                              columnString = term;
                              term = afterColumn;
                              // schema is set only at the very end of the lookup block, so a
                              // non-null value here means every lookup step succeeded.
                              if (schema != null) {
                                term = schema;
                                IStrategoTerm schemaBeforeConcat = term;
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if (term == null) {
                                  term = schemaBeforeConcat;
                                  IStrategoTerm schemaBeforeIsString = term;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if (term == null) {
                                    term = schemaBeforeIsString;
                                    IStrategoTerm schemaBeforeIntToString = term;
                                    term = int_to_string_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                      term = schemaBeforeIntToString;
                                      IStrategoTerm schemaBeforeRealToString = term;
                                      term = real_to_string_0_0.instance.invoke(context, term);
                                      if (term == null) {
                                        term = schemaBeforeRealToString;
                                        IStrategoTerm unconverted = null;
                                        IStrategoTerm callerFrames = null;
                                        IStrategoTerm reportFrames = null;
                                        unconverted = term;
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                          break primitiveCase;
                                        }
                                        callerFrames = ((IStrategoList) term).tail();
                                        reportFrames = callerFrames;
                                        term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const285, unconverted);
                                        if (term == null) {
                                          break primitiveCase;
                                        }
                                      }
                                    }
                                  }
                                }
                                schemaRaw = term;
                                schemaSearch = editor_2.const6;
                                schemaInput = schemaRaw;
                                term = string_replace_0_2.instance.invoke(context, schemaInput, schemaSearch, editor_2.const176);
                                if (term != null) {
                                  // The output joins const304, the table text, const303, the
                                  // column text, const90 and the schema text, followed by the
                                  // elements of editor_2.constCons19. For table T, column C and
                                  // schema S, it reads const304 T const303 C const90 S and then
                                  // constCons19's pieces.
                                  term = termFactory.makeListCons(editor_2.const304,
                                      termFactory.makeListCons(tableString,
                                      termFactory.makeListCons(editor_2.const303,
                                      termFactory.makeListCons(columnString,
                                      termFactory.makeListCons(editor_2.const90,
                                      termFactory.makeListCons(term, (IStrategoList) editor_2.constCons19))))));
                                  term = concat_strings_0_0.instance.invoke(context, term);
                                  if (term != null) {
                                    term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
      term = input;
    }

    //SOLUTION FOR SUBSTITUTION BY A SUPER TYPE IN A SINGULAR ATTRIBUTE
    if (constructor == editor_2._consTransformation_3) {
      // This case covers substituting a super type for a singular attribute's declared type. The
      // location's parent must be Name(old). The attribute above it must be Att(Name(_),
      // DeclType(Name(x)), _) with x equal to old. The case returns editor_2.const2 when
      // is$Super_0_1 accepts (new type, old) against the model and is$Singular_0_0 accepts the
      // attribute. It is reached only after the primitive-type case has declined.
      IStrategoTerm location = null;
      IStrategoTerm newType = null;
      IStrategoTerm oldTypeName = null;
      IStrategoTerm attribute = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      if (change.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
        newType = change.getSubterm(0);
        if (k_687.value != null) {
          term = get$Parent$Location_0_1.instance.invoke(context, k_687.value, location);
          if (term != null && term.getTermType() == IStrategoTerm.APPL
              && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
            oldTypeName = term.getSubterm(0);
            if (k_687.value != null) {
              term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_687.value, location);
              if (term != null) {
                attribute = term;
                if (term.getTermType() == IStrategoTerm.APPL
                    && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                  IStrategoTerm attName = term.getSubterm(0);
                  if (attName.getTermType() == IStrategoTerm.APPL
                      && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()) {
                    IStrategoTerm declType = term.getSubterm(1);
                    if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1
                        == ((IStrategoAppl) declType).getConstructor()) {
                      IStrategoTerm typeName = declType.getSubterm(0);
                      // The test compares references first and falls back to a structural match
                      // only when they differ. For example, a parent Name(X) and an attribute
                      // typed DeclType(Name(X)) pass.
                      if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1
                          == ((IStrategoAppl) typeName).getConstructor()
                          && (typeName.getSubterm(0) == oldTypeName
                          || oldTypeName.match(typeName.getSubterm(0))) && k_687.value != null) {
                        term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                            k_687.value, location);
                        if (term != null) {
                          // The tuple order is (new type, old type); is$Super_0_1 receives the
                          // model as its argument, and only its success counts.
                          term = termFactory.makeTuple(new IStrategoTerm[] { newType, oldTypeName });
                          term = is$Super_0_1.instance.invoke(context, term, k_687.value);
                          if (term != null) {
                            // If the attribute is not singular, term is reset below and the
                            // multiple-attribute case gets its turn.
                            term = is$Singular_0_0.instance.invoke(context, attribute);
                            if (term != null) {
                              term = editor_2.const2;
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
      term = input;
    }

    //SOLUTION FOR SUBSTITUTION BY A SUPER TYPE IN A MULTIPLE ATTRIBUTE
    if (constructor == editor_2._consTransformation_3) {
      // This case covers substituting a super type for an attribute that the previous case let
      // through, for example one that is$Singular_0_0 rejects. It repeats the Name and DeclType
      // checks and the is$Super_0_1 test. It also needs the MaxCard annotation to pass the
      // comparison below. It produces text from the attribute's current table name and the table
      // name it would have with the new type.
      IStrategoTerm location = null;
      IStrategoTerm oldTypeName = null;
      IStrategoTerm maxCard = null;
      IStrategoTerm attribute = null;
      IStrategoTerm oldTable = null;
      IStrategoTerm owner = null;
      IStrategoTerm attNameValue = null;
      IStrategoTerm newType = null;
      IStrategoTerm annotations = null;
      IStrategoTerm newTable = null;
      IStrategoTerm transformation = null;
      IStrategoTerm annotatedAttribute = null;
      IStrategoTerm savedTransformation = null;
      IStrategoTerm oldTableString = null;
      IStrategoTerm afterOldTable = null;
      IStrategoTerm oldSearch = null;
      IStrategoTerm oldRaw = null;
      IStrategoTerm oldInput = null;
      IStrategoTerm newSearch = null;
      IStrategoTerm newRaw = null;
      IStrategoTerm newInput = null;
      location = term.getSubterm(0);
      IStrategoTerm change = term.getSubterm(1);
      // Breaking out of superCase abandons the case; no later case in this fragment applies, so
      // the term goes to the next fragment.
      superCase: {
        if (change.getTermType() == IStrategoTerm.APPL
            && editor_2._consSubstitution_1 == ((IStrategoAppl) change).getConstructor()) {
          newType = change.getSubterm(0);
          transformation = term;
          if (k_687.value != null) {
            term = get$Parent$Location_0_1.instance.invoke(context, k_687.value, location);
            if (term != null && term.getTermType() == IStrategoTerm.APPL
                && editor_2._consName_1 == ((IStrategoAppl) term).getConstructor()) {
              oldTypeName = term.getSubterm(0);
              if (k_687.value != null) {
                term = get$Grand$Grand$Parent$Location_0_1.instance.invoke(context, k_687.value, location);
                if (term != null) {
                  attribute = term;
                  if (term.getTermType() == IStrategoTerm.APPL
                      && editor_2._consAtt_3 == ((IStrategoAppl) term).getConstructor()) {
                    IStrategoTerm attName = term.getSubterm(0);
                    if (attName.getTermType() == IStrategoTerm.APPL
                        && editor_2._consName_1 == ((IStrategoAppl) attName).getConstructor()) {
                      attNameValue = attName.getSubterm(0);
                      IStrategoTerm declType = term.getSubterm(1);
                      if (declType.getTermType() == IStrategoTerm.APPL && editor_2._consDeclType_1
                          == ((IStrategoAppl) declType).getConstructor()) {
                        IStrategoTerm typeName = declType.getSubterm(0);
                        if (typeName.getTermType() == IStrategoTerm.APPL && editor_2._consName_1
                            == ((IStrategoAppl) typeName).getConstructor()
                            && (typeName.getSubterm(0) == oldTypeName
                            || oldTypeName.match(typeName.getSubterm(0)))) {
                          // The annotations are kept so that the copy of the attribute with the
                          // new type carries the same annotation list.
                          annotations = term.getSubterm(2);
                          if (k_687.value != null) {
                            term = get$Grand$Grand$Grand$Grand$Parent$Location_0_1.instance.invoke(context,
                                k_687.value, location);
                            if (term != null) {
                              owner = term;
                              term = termFactory.makeTuple(new IStrategoTerm[] { newType, oldTypeName });
                              term = is$Super_0_1.instance.invoke(context, term, k_687.value);
                              if (term != null) {
                                annotatedAttribute = attribute;
                                // The annotation is looked up with argument editor_2.const152 and
                                // must be a MaxCard application; its child is compared below.
                                term = get$Att$Ann_0_1.instance.invoke(context, annotatedAttribute, editor_2.const152);
                                if (term != null && term.getTermType() == IStrategoTerm.APPL
                                    && editor_2._consMaxCard_1 == ((IStrategoAppl) term).getConstructor()) {
                                  maxCard = term.getSubterm(0);
                                  // The maximum passes if gt_0_0 accepts the tuple (maxCard,
                                  // editor_2.const0). Otherwise it must equal editor_2.const148 by
                                  // eq_0_0. If neither holds, the case ends without any report.
                                  term = termFactory.makeTuple(new IStrategoTerm[] { maxCard, editor_2.const0 });
                                  term = gt_0_0.instance.invoke(context, term);
                                  if (term == null) {
                                    term = termFactory.makeTuple(new IStrategoTerm[] { maxCard, editor_2.const148 });
                                    term = eq_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                      break superCase;
                                    }
                                  }
                                  // term goes back to the transformation so that a failure report
                                  // below names the transformation, not the cardinality tuple.
                                  term = transformation;
                                  savedTransformation = transformation;
                                  IStrategoTerm beforeLookup = term;
                                  // type$Name_0_0 on the owner only has to succeed; the first
                                  // table$Name_0_2 call overwrites its value.
                                  term = type$Name_0_0.instance.invoke(context, owner);
                                  lookupTables: {
                                    if (term != null) {
                                      // table$Name_0_2 is called twice with the same model and
                                      // owner. The first call gets the attribute as it is and
                                      // gives oldTable. The second gets a copy with the same name
                                      // and annotations but DeclType(Name(new type)), and gives
                                      // newTable. Only the type differs between the two attribute
                                      // terms.
                                      term = table$Name_0_2.instance.invoke(context, attribute, k_687.value, owner);
                                      if (term != null) {
                                        oldTable = term;
                                        // the same attribute with the new type
                                        term = termFactory.makeAppl(editor_2._consAtt_3,
                                            new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1,
                                            new IStrategoTerm[] { attNameValue }),
                                            termFactory.makeAppl(editor_2._consDeclType_1,
                                            new IStrategoTerm[] { termFactory.makeAppl(editor_2._consName_1,
                                            new IStrategoTerm[] { newType }) }), annotations });
                                        term = table$Name_0_2.instance.invoke(context, term, k_687.value, owner);
                                        if (term != null) {
                                          newTable = term;
                                          break lookupTables;
                                        }
                                      }
                                    }
                                    // Runs when either table lookup fails. It reports the
                                    // transformation with editor_2.const284 and the stack frame
                                    // names, and ends the case if the frame lookup or the report
                                    // returns null.
                                    term = beforeLookup;
                                    IStrategoTerm failed = null;
                                    IStrategoTerm frames = null;
                                    IStrategoTerm reported = null;
                                    failed = term;
                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                    if (term == null) {
                                      break superCase;
                                    }
                                    frames = term;
                                    reported = failed;
                                    term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const284, frames);
                                    if (term == null) {
                                      break superCase;
                                    }
                                  }
                                  term = savedTransformation;
                                  afterOldTable = term;
                                  // oldTable and newTable are both non-null only if the lookup
                                  // block finished; otherwise these checks skip to the reset
                                  // below.
                                  if (oldTable != null) {
                                    term = oldTable;
                                    IStrategoTerm oldBeforeConcat = term;
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if (term == null) {
                                      term = oldBeforeConcat;
                                      IStrategoTerm oldBeforeIsString = term;
                                      term = is_string_0_0.instance.invoke(context, term);
                                      if (term == null) {
                                        term = oldBeforeIsString;
                                        IStrategoTerm oldBeforeIntToString = term;
                                        term = int_to_string_0_0.instance.invoke(context, term);
                                        if (term == null) {
                                          term = oldBeforeIntToString;
                                          IStrategoTerm oldBeforeRealToString = term;
                                          term = real_to_string_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                            term = oldBeforeRealToString;
                                            IStrategoTerm unconverted = null;
                                            IStrategoTerm callerFrames = null;
                                            IStrategoTerm reportFrames = null;
                                            unconverted = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                              break superCase;
                                            }
                                            callerFrames = ((IStrategoList) term).tail();
                                            reportFrames = callerFrames;
                                            term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const285, unconverted);
                                            if (term == null) {
                                              break superCase;
                                            }
                                          }
                                        }
                                      }
                                    }
                                    oldRaw = term;
                                    oldSearch = editor_2.const6;
                                    oldInput = oldRaw;
                                    // In the old table text, each editor_2.const6 is replaced by
                                    // editor_2.const194; in the new table text below, by
                                    // editor_2.const305.
                                    term = string_replace_0_2.instance.invoke(context, oldInput, oldSearch, editor_2.const194);
                                    if (term != null) {
                                      oldTableString = term;
                                      term = afterOldTable;
                                      if (newTable != null) {
                                        term = newTable;
                                        IStrategoTerm newBeforeConcat = term;
                                        term = concat_strings_0_0.instance.invoke(context, term);
                                        if (term == null) {
                                          term = newBeforeConcat;
                                          IStrategoTerm newBeforeIsString = term;
                                          term = is_string_0_0.instance.invoke(context, term);
                                          if (term == null) {
                                            term = newBeforeIsString;
                                            IStrategoTerm newBeforeIntToString = term;
                                            term = int_to_string_0_0.instance.invoke(context, term);
                                            if (term == null) {
                                              term = newBeforeIntToString;
                                              IStrategoTerm newBeforeRealToString = term;
                                              term = real_to_string_0_0.instance.invoke(context, term);
                                              if (term == null) {
                                                term = newBeforeRealToString;
                                                IStrategoTerm unconverted = null;
                                                IStrategoTerm callerFrames = null;
                                                IStrategoTerm reportFrames = null;
                                                unconverted = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                                                  break superCase;
                                                }
                                                callerFrames = ((IStrategoList) term).tail();
                                                reportFrames = callerFrames;
                                                term = report_failure_0_2.instance.invoke(context, reportFrames, editor_2.const285, unconverted);
                                                if (term == null) {
                                                  break superCase;
                                                }
                                              }
                                            }
                                          }
                                        }
                                        newRaw = term;
                                        newSearch = editor_2.const6;
                                        newInput = newRaw;
                                        term = string_replace_0_2.instance.invoke(context, newInput, newSearch, editor_2.const305);
                                        if (term != null) {
                                          // The output joins const307, the old table text,
                                          // const306 and the new table text, followed by the
                                          // elements of editor_2.constCons19. For old table A and
                                          // new table B, it reads const307 A const306 B and then
                                          // constCons19's pieces.
                                          term = termFactory.makeListCons(editor_2.const307,
                                              termFactory.makeListCons(oldTableString,
                                              termFactory.makeListCons(editor_2.const306,
                                              termFactory.makeListCons(term, (IStrategoList) editor_2.constCons19))));
                                          term = concat_strings_0_0.instance.invoke(context, term);
                                          if (term != null) {
                                            term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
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
      // Reached when the multiple-attribute case does not return; term again holds the original
      // Transformation for the next fragment.
      term = input;
    }

    // none of the cases above applies: continue with the next fragment
    mmt2sql_0_1_fragment_2 nextFragment = new mmt2sql_0_1_fragment_2();
    // A new fragment is created on each call and given the same TermReference object, so a value
    // it stores through that reference is visible through k_687 here as well.
    nextFragment.k_687 = k_687;
    // The term passed on is input, whether that is a list, a Transformation that matched no case,
    // or a non-application term.
    term = nextFragment.invoke(context, term);
    // A null from the next fragment means the whole chain failed, and that failure is passed on as
    // null.
    if (term == null) {
      return null;
    }
    return term;
  }
}
