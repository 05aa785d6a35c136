package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dirname_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * Stateless strategy: all working data lives in locals of invoke, so one shared instance can serve
 * every call.
 */
public class editor_mmt2sql_0_0 extends Strategy 
{ 
  /**
   * Shared instance through which callers invoke this strategy.
   */
  public static editor_mmt2sql_0_0 instance = new editor_mmt2sql_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    final ITermFactory factory = context.getFactory();
    // Pushes this strategy's name onto the context's frame stack, which the stack-trace primitive
    // used in the failure paths reads back.
    context.push("editor_mmt2sql_0_0");
    // All locals start as null; the checks at 308, 353 and 404 rely on this to tell whether the
    // first stage got far enough to set sql, schemaUpdate and outputFile.
    IStrategoTerm ast = null;
    IStrategoTerm m3Model = null;
    IStrategoTerm oldModel = null;
    IStrategoTerm sql = null;
    IStrategoTerm transformed = null;
    IStrategoTerm schemaUpdate = null;
    IStrategoTerm path = null;
    IStrategoTerm outputFile = null;
    IStrategoTerm input = null;
    IStrategoTerm script = null;
    IStrategoTerm inputCopy = null;
    IStrategoTerm sqlString = null;
    IStrategoTerm inputCopy2 = null;
    IStrategoTerm sqlPattern = null;
    IStrategoTerm sqlValue = null;
    IStrategoTerm sqlValueCopy = null;
    IStrategoTerm schemaPattern = null;
    IStrategoTerm schemaValue = null;
    IStrategoTerm schemaValueCopy = null;
    // Breaking out of l1 skips straight to popOnFailure and a null result.
    l1: {
      // editor action tuple: (node, position, ast, path, project-path)
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5) {
        // Index 2 holds the AST and index 3 the file path; any term that is not a 5-tuple skips
        // this whole branch and fails.
        ast = term.getSubterm(2);
        path = term.getSubterm(3);
        // The untouched tuple is kept so that term can be reset to it before the second stage and
        // handed to the failure report.
        input = term;
        IStrategoTerm originalTerm = term;
        IStrategoTerm dirName = null;
        IStrategoTerm storedSchema = null;
        IStrategoTerm dirPattern = null;
        IStrategoTerm dirValue = null;
        IStrategoTerm dirValueCopy = null;
        IStrategoTerm appRoot = null;
        IStrategoTerm storedSchemaCopy = null;
        IStrategoTerm rootPattern = null;
        IStrategoTerm rootValue = null;
        IStrategoTerm rootValueCopy = null;
        IStrategoTerm namePattern = null;
        IStrategoTerm nameValue = null;
        IStrategoTerm nameValueCopy = null;
        // The property loader receives the whole tuple, and its result, not the AST, becomes the
        // input of the old-model lookup.
        term = webdsl_load_properties_0_0.instance.invoke(context, term);
        // Breaking out of l2 means the first stage succeeded; breaking out of l3, or falling
        // through the nested ifs, goes to the failure report at 288.
        l2: {
          l3: {
            if (term != null) {
              // The old model is used twice: as the extra argument of the m3 conversion and as the
              // second element of both tuples built below.
              term = webdsl_old_dm_0_0.instance.invoke(context, term);
              if (term != null) {
                oldModel = term;
                // Only success matters here; term is overwritten on the next line by desugaring
                // the AST.
                term = debug_1_0.instance.invoke(context, term, ReturnConst521.instance);
                if (term != null) {
                  term = desugar$Mmt_0_0.instance.invoke(context, ast);
                  if (term != null) {
                    IStrategoTerm desugared = term;
                    // Converts the desugared AST, with oldModel passed as a term argument.
                    term = desugar_mmt_m3_0_1.instance.invoke(context, term, oldModel);
                    // If the conversion fails, the fallback is tried on the desugared input;
                    // whatever term it returns is taken as m3Model and the pipeline goes on, and
                    // only when both fail does control reach the failure report.
                    if (term != null || (term = report$Incorrect$Trafo_0_0.instance.invoke(context,
                        desugared)) != null) {
                      m3Model = term;
                      // Pairs the converted model with the old model as the input of the
                      // transformation.
                      term = factory.makeTuple(new IStrategoTerm[]{term, oldModel});
                      IStrategoTerm transformInput = term;
                      // Uses the same fallback as above, this time given the (m3Model, oldModel)
                      // pair when the transformation fails.
                      term = transform_0_0.instance.invoke(context, term);
                      if (term != null
                          || (term = report$Incorrect$Trafo_0_0.instance.invoke(context,
                          transformInput)) != null) {
                        transformed = term;
                        term = debug_1_0.instance.invoke(context, term, ReturnConst522.instance);
                        if (term != null) {
                          // SQL is generated from a fresh (m3Model, oldModel) pair, not from the
                          // transformation output; the transformed term is used only for the
                          // schema update.
                          term = factory.makeTuple(new IStrategoTerm[]{m3Model, oldModel});
                          term = mmt2sql_0_0.instance.invoke(context, term);
                          if (term != null) {
                            sql = term;
                            // The stored schema update feeds two places: the script text in the
                            // second stage, and the lookups of application root and name that
                            // build the file name.
                            term = store_m3_schema_update_0_0.instance.invoke(context,
                                transformed);
                            if (term != null) {
                              schemaUpdate = term;
                              storedSchema = term;
                              // Takes the directory part of the editor file path as the first
                              // piece of the output file name.
                              term = dirname_0_0.instance.invoke(context, path);
                              if (term != null) {
                                // convert the directory name to a string
                                IStrategoTerm dirBeforeConcat = term;
                                // Conversion chain: the first strategy that succeeds gives the
                                // string, and each failed step restores the term saved before it,
                                // since a failed strategy returns null. A list of strings is
                                // concatenated, a string passes is_string unchanged, and an
                                // integer goes through int_to_string.
                                term = concat_strings_0_0.instance.invoke(context, term);
                                if (term == null) {
                                  term = dirBeforeConcat;
                                  IStrategoTerm dirBeforeIsString = term;
                                  term = is_string_0_0.instance.invoke(context, term);
                                  if (term == null) {
                                    term = dirBeforeIsString;
                                    IStrategoTerm dirBeforeIntToString = term;
                                    term = int_to_string_0_0.instance.invoke(context,
                                        term);
                                    if (term == null) {
                                      term = dirBeforeIntToString;
                                      IStrategoTerm dirBeforeRealToString = term;
                                      term = real_to_string_0_0.instance.invoke(context,
                                          term);
                                      if (term == null) {
                                        term = dirBeforeRealToString;
                                        IStrategoTerm dirFailed = null;
                                        IStrategoTerm dirFrames = null;
                                        IStrategoTerm dirCallerFrames = null;
                                        dirFailed = term;
                                        // Reached only when all four conversions failed; the
                                        // current frame names are fetched for the report.
                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                            term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                        // A missing, non-list or empty frame list cannot be
                                        // reported, so the first stage is abandoned.
                                        if (term == null || term.getTermType() != IStrategoTerm.LIST
                                            || ((IStrategoList) term).isEmpty()) {
                                          break l3;
                                        }
                                        // Drops the first frame name and passes the rest, with the
                                        // editor_2.const523 message and the term that failed, to
                                        // report_failure.
                                        dirFrames = ((IStrategoList) term).tail();
                                        dirCallerFrames = dirFrames;
                                        // If report_failure returns a term, that term stands in as
                                        // the converted string and the stage continues; a null
                                        // result abandons the stage.
                                        term = report_failure_0_2.instance.invoke(context,
                                            dirCallerFrames, editor_2.const523, dirFailed);
                                        if (term == null) {
                                          break l3;
                                        }
                                      }
                                    }
                                  }
                                }
                                dirValue = term;
                                dirPattern = editor_2.const6;
                                dirValueCopy = dirValue;
                                // Pattern and replacement both come from editor_2.const6; the
                                // result is the directory piece of the file name.
                                term = string_replace_0_2.instance.invoke(context,
                                    dirValueCopy, dirPattern, editor_2.const6);
                                if (term != null) {
                                  dirName = term;
                                  // The stored schema update, not the AST, is the input for the
                                  // application-root lookup; storedSchemaCopy keeps it for the
                                  // name lookup at 204, because term is overwritten in between.
                                  term = storedSchema;
                                  storedSchemaCopy = storedSchema;
                                  term = webdsl_app_root_0_0.instance.invoke(context,
                                      term);
                                  if (term != null) {
                                    // convert the application root to a string
                                    IStrategoTerm rootBeforeConcat = term;
                                    // Same conversion chain and failure handling as for the
                                    // directory, applied to the application root.
                                    term = concat_strings_0_0.instance.invoke(context,
                                        term);
                                    if (term == null) {
                                      term = rootBeforeConcat;
                                      IStrategoTerm rootBeforeIsString = term;
                                      term = is_string_0_0.instance.invoke(context,
                                          term);
                                      if (term == null) {
                                        term = rootBeforeIsString;
                                        IStrategoTerm rootBeforeIntToString = term;
                                        term = int_to_string_0_0.instance.invoke(context,
                                            term);
                                        if (term == null) {
                                          term = rootBeforeIntToString;
                                          IStrategoTerm rootBeforeRealToString = term;
                                          term = real_to_string_0_0.instance.invoke(context,
                                              term);
                                          if (term == null) {
                                            term = rootBeforeRealToString;
                                            IStrategoTerm rootFailed = null;
                                            IStrategoTerm rootFrames = null;
                                            IStrategoTerm rootCallerFrames = null;
                                            rootFailed = term;
                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                            if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                || ((IStrategoList) term).isEmpty()) {
                                              break l3;
                                            }
                                            rootFrames = ((IStrategoList) term).tail();
                                            rootCallerFrames = rootFrames;
                                            term = report_failure_0_2.instance.invoke(context,
                                                rootCallerFrames, editor_2.const523, rootFailed);
                                            if (term == null) {
                                              break l3;
                                            }
                                          }
                                        }
                                      }
                                    }
                                    rootValue = term;
                                    rootPattern = editor_2.const6;
                                    rootValueCopy = rootValue;
                                    // Here editor_2.const6 is replaced by editor_2.const7, so the
                                    // root piece is rewritten differently from the directory
                                    // piece.
                                    term = string_replace_0_2.instance.invoke(context,
                                        rootValueCopy, rootPattern, editor_2.const7);
                                    if (term != null) {
                                      appRoot = term;
                                      // Restores the stored schema update as the input for the
                                      // application-name lookup.
                                      term = storedSchemaCopy;
                                      term = webdsl_app_name_0_0.instance.invoke(context,
                                          term);
                                      if (term != null) {
                                        // convert the application name to a string
                                        IStrategoTerm nameBeforeConcat = term;
                                        // Same conversion chain and failure handling again,
                                        // applied to the application name.
                                        term = concat_strings_0_0.instance.invoke(context,
                                            term);
                                        if (term == null) {
                                          term = nameBeforeConcat;
                                          IStrategoTerm nameBeforeIsString = term;
                                          term = is_string_0_0.instance.invoke(context,
                                              term);
                                          if (term == null) {
                                            term = nameBeforeIsString;
                                            IStrategoTerm nameBeforeIntToString = term;
                                            term = int_to_string_0_0.instance.invoke(context,
                                                term);
                                            if (term == null) {
                                              term = nameBeforeIntToString;
                                              IStrategoTerm nameBeforeRealToString = term;
                                              term = real_to_string_0_0.instance.invoke(context,
                                                  term);
                                              if (term == null) {
                                                term = nameBeforeRealToString;
                                                IStrategoTerm nameFailed = null;
                                                IStrategoTerm nameFrames = null;
                                                IStrategoTerm nameCallerFrames = null;
                                                nameFailed = term;
                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names",
                                                    term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                if (term == null || term.getTermType() != IStrategoTerm.LIST
                                                    || ((IStrategoList) term).isEmpty()) {
                                                  break l3;
                                                }
                                                nameFrames = ((IStrategoList) term).tail();
                                                nameCallerFrames = nameFrames;
                                                term = report_failure_0_2.instance.invoke(context,
                                                    nameCallerFrames, editor_2.const523, nameFailed);
                                                if (term == null) {
                                                  break l3;
                                                }
                                              }
                                            }
                                          }
                                        }
                                        nameValue = term;
                                        namePattern = editor_2.const6;
                                        nameValueCopy = nameValue;
                                        // The name uses editor_2.const509 as its replacement for
                                        // editor_2.const6.
                                        term = string_replace_0_2.instance.invoke(context,
                                            nameValueCopy, namePattern, editor_2.const509);
                                        if (term != null) {
                                          // build the output file name from its parts
                                          term = factory.makeListCons(dirName,
                                              factory.makeListCons(editor_2.const9,
                                              factory.makeListCons(appRoot,
                                              factory.makeListCons(editor_2.const9,
                                              factory.makeListCons(term,
                                              (IStrategoList) editor_2.constCons78)))));
                                          term = concat_strings_0_0.instance.invoke(context,
                                              term);
                                          if (term != null) {
                                            // The file-name string gets its annotations set from
                                            // editor_2.constNil0 before it is stored.
                                            term = factory.annotateTerm(term,
                                                Term.checkListAnnos(factory,
                                                editor_2.constNil0));
                                            outputFile = term;
                                            // Setting outputFile and leaving l2 skips the failure
                                            // report; a non-null outputFile is what the final
                                            // check at 404 requires.
                                            break l2;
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
          // Every failure of the first stage lands here; the report is given the original tuple,
          // not whatever intermediate term was current.
          term = originalTerm;
          IStrategoTerm failedInput = null;
          IStrategoTerm frameNames = null;
          IStrategoTerm failedInputCopy = null;
          failedInput = term;
          // Unlike the conversion reports above, the full frame-name list is passed on here,
          // without dropping its first element.
          term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
              Term.NO_TERMS);
          // If the frame names cannot be fetched, the whole strategy fails.
          if (term == null) {
            break l1;
          }
          frameNames = term;
          failedInputCopy = failedInput;
          // Reports with the editor_2.const525 message. If the report returns a term, control
          // continues into the second stage, which then fails at 308, 353 or 404 for whichever of
          // sql, schemaUpdate or outputFile stayed null.
          term = report_with_failure_0_2.instance.invoke(context, failedInputCopy, editor_2.const525, frameNames);
          if (term == null) {
            break l1;
          }
        }
        // Resets term to the input tuple; inputCopy and inputCopy2 hold that same tuple and are
        // only put back into term, which each later step overwrites.
        term = input;
        inputCopy = input;
        inputCopy2 = term;
        // A null sql means the first stage failed before SQL generation; the strategy then fails
        // without further reports.
        if (sql != null) {
          // convert the generated SQL to a string
          term = sql;
          IStrategoTerm sqlBeforeConcat = term;
          // Same conversion chain for the SQL term. A failure here breaks l1 directly, so no
          // report_with_failure call follows.
          term = concat_strings_0_0.instance.invoke(context, term);
          if (term == null) {
            term = sqlBeforeConcat;
            IStrategoTerm sqlBeforeIsString = term;
            term = is_string_0_0.instance.invoke(context, term);
            if (term == null) {
              term = sqlBeforeIsString;
              IStrategoTerm sqlBeforeIntToString = term;
              term = int_to_string_0_0.instance.invoke(context, term);
              if (term == null) {
                term = sqlBeforeIntToString;
                IStrategoTerm sqlBeforeRealToString = term;
                term = real_to_string_0_0.instance.invoke(context, term);
                if (term == null) {
                  term = sqlBeforeRealToString;
                  IStrategoTerm sqlFailed = null;
                  IStrategoTerm sqlFrames = null;
                  IStrategoTerm sqlCallerFrames = null;
                  sqlFailed = term;
                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                      Term.NO_STRATEGIES, Term.NO_TERMS);
                  if (term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) {
                    break l1;
                  }
                  sqlFrames = ((IStrategoList) term).tail();
                  sqlCallerFrames = sqlFrames;
                  term = report_failure_0_2.instance.invoke(context, sqlCallerFrames, editor_2.const523, sqlFailed);
                  if (term == null) {
                    break l1;
                  }
                }
              }
            }
          }
          sqlValue = term;
          sqlPattern = editor_2.const6;
          sqlValueCopy = sqlValue;
          // Pattern and replacement are both editor_2.const6; the result is the SQL part of the
          // script.
          term = string_replace_0_2.instance.invoke(context, sqlValueCopy, sqlPattern, editor_2.const6);
          if (term != null) {
            sqlString = term;
            term = inputCopy2;
            // A null schemaUpdate means the first stage stopped before storing the schema update.
            if (schemaUpdate != null) {
              // convert the stored schema update to a string
              term = schemaUpdate;
              IStrategoTerm schemaBeforeConcat = term;
              // Same conversion chain for the schema update term, again breaking l1 directly on
              // failure.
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
                      IStrategoTerm schemaFailed = null;
                      IStrategoTerm schemaFrames = null;
                      IStrategoTerm schemaCallerFrames = null;
                      schemaFailed = term;
                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term,
                          Term.NO_STRATEGIES, Term.NO_TERMS);
                      if (term == null || term.getTermType() != IStrategoTerm.LIST
                          || ((IStrategoList) term).isEmpty()) {
                        break l1;
                      }
                      schemaFrames = ((IStrategoList) term).tail();
                      schemaCallerFrames = schemaFrames;
                      term = report_failure_0_2.instance.invoke(context, schemaCallerFrames, editor_2.const523,
                          schemaFailed);
                      if (term == null) {
                        break l1;
                      }
                    }
                  }
                }
              }
              schemaValue = term;
              schemaPattern = editor_2.const6;
              schemaValueCopy = schemaValue;
              // The schema text has editor_2.const6 replaced by editor_2.const37 before it is
              // joined to the SQL.
              term = string_replace_0_2.instance.invoke(context, schemaValueCopy, schemaPattern, editor_2.const37);
              if (term != null) {
                // Builds a two-element list, SQL text first and schema text second, so
                // concatenation gives SQL followed by schema, e.g. "A" and "B" give "AB".
                term = factory.makeListCons(sqlString,
                    factory.makeListCons(term, (IStrategoList) editor_2.constNil0));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null) {
                  script = term;
                  term = inputCopy;
                  // Even with a script built, a null outputFile means the file-name part of the
                  // first stage failed and was only reported, so the strategy fails.
                  if (outputFile != null) {
                    // result: (file name, file contents)
                    term = factory.makeTuple(new IStrategoTerm[]{outputFile,
                        factory.annotateTerm(script,
                        Term.checkListAnnos(factory, editor_2.constNil0))});
                    // Pops the pushed frame on the single success path before returning (file
                    // name, script).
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
    // Every failure path in this method ends here, popping the frame pushed at the start.
    context.popOnFailure();
    return null;
  }
}
