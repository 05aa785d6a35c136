/*
 * Runs a list of query terms against the database client held in the current term and returns a
 * pair of the processed output and the unchanged model term. An empty list short-circuits to ([],
 * model). Otherwise the model is taken apart as ModelDatabase(ClientDatabase(...)), the optimized
 * queries are rendered into one text, written to a cached temp file, and a forked child is started
 * through a lifted strategy that gets the client fields and both file references. The other cached
 * file is then read back and handed to process$Query$Output. The whole pipeline is tried twice,
 * the second time with a different lifted strategy, and the strategy fails only if the second try
 * fails too.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.fclose_0_0;
import org.strategoxt.stratego_lib.fopen_0_0;
import org.strategoxt.stratego_lib.fork_and_wait_1_0;
import org.strategoxt.stratego_lib.fputs_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

/**
 * Stateless strategy: callers go through the shared instance and pass the query list as its single
 * term argument.
 */
public class execute$Sqls_0_1 extends Strategy
{ 
  /**
   * Single shared instance; the class holds no fields of its own, so sharing it across calls is
   * harmless.
   */
  public static execute$Sqls_0_1 instance = new execute$Sqls_0_1();

  /**
   * The current term is the model and sql is the query list; the result is a (output, model)
   * tuple, or null for strategy failure after the frame pushed at entry has been popped.
   */
  @Override
  public IStrategoTerm invoke(final Context context, IStrategoTerm model, IStrategoTerm sql)
  { 
    ITermFactory factory = context.getFactory();
    // Pushes a stack-trace frame; every return path below pairs it with exactly one popOnSuccess
    // or popOnFailure.
    context.push("executeSqls_0_1");
    IStrategoTerm input = model;
    IStrategoTerm original = null;
    // Kept so the empty-list branch can return the input term exactly as received.
    original = model;
    // an empty query list leaves the model untouched
    model = factory.makeTuple(new IStrategoTerm[]{sql, editor_2.constNil0});
    model = eq_0_0.instance.invoke(context, model);
    // eq yields null when sql differs from Nil, which is the path that does the work; for example
    // sql = [] makes eq succeed and jumps to the else branch, giving ([], model).
    if(model == null)
    {
      model = input;
      IStrategoTerm firstInput = model;
      IStrategoTerm database = null;
      IStrategoTerm queryText = null;
      IStrategoTerm fileHandle = null;
      // The bindings are held in TermReference cells rather than locals so the same cells can be
      // handed to the lifted strategy before the fork; they start empty on every call.
      TermReference arg0Ref = new TermReference();
      TermReference arg1Ref = new TermReference();
      TermReference tmpFileRef = new TermReference();
      TermReference arg2Ref = new TermReference();
      TermReference arg3Ref = new TermReference();
      IStrategoTerm queries = null;
      TermReference outputFileRef = new TermReference();
      IStrategoTerm matched = null;
      IStrategoTerm afterQuery = null;
      IStrategoTerm afterCheck = null;
      IStrategoTerm afterWrite = null;
      // The whole model term is remembered here because it becomes the second element of the
      // result pair.
      database = model;
      // Breaking out of this block abandons the first attempt and falls through to the second
      // attempt further down.
      matchDatabase:
      {
        // Only the first subterm of ModelDatabase is inspected; it must be a ClientDatabase, whose
        // first four subterms are bound below, and any further subterms are not read.
        if(model.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)model).getConstructor())
        {
          IStrategoTerm client = model.getSubterm(0);
          if(client.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)client).getConstructor())
          {
            if(arg0Ref.value == null) arg0Ref.value = client.getSubterm(0);
            else if(arg0Ref.value != client.getSubterm(0) && !arg0Ref.value.match(client.getSubterm(0)))
              break matchDatabase;
            if(arg1Ref.value == null) arg1Ref.value = client.getSubterm(1);
            else if(arg1Ref.value != client.getSubterm(1) && !arg1Ref.value.match(client.getSubterm(1)))
              break matchDatabase;
            if(arg2Ref.value == null) arg2Ref.value = client.getSubterm(2);
            else if(arg2Ref.value != client.getSubterm(2) && !arg2Ref.value.match(client.getSubterm(2)))
              break matchDatabase;
            if(arg3Ref.value == null) arg3Ref.value = client.getSubterm(3);
            else if(arg3Ref.value != client.getSubterm(3) && !arg3Ref.value.match(client.getSubterm(3)))
              break matchDatabase;
            matched = model;
            IStrategoTerm beforeEmptyCheck = model;
            model = factory.makeTuple(new IStrategoTerm[]{sql, editor_2.constNil0});
            model = eq_0_0.instance.invoke(context, model);
            if(model == null)
            {
              model = beforeEmptyCheck;
              model = matched;
              afterQuery = matched;
              IStrategoTerm beforeQuery = model;
              IStrategoTerm queryList = null;
              // Queries come from sql, not from the model: each optimized query becomes a string,
              // strings are separated by const443 and joined, e.g. ["q1","q2"] becomes ["q1", sep,
              // "q2"] and then the single text "q1" + sep + "q2".
              model = optimize$Query$List_0_0.instance.invoke(context, sql);
              buildQuery:
              {
                if(model != null)
                {
                  model = map_1_0.instance.invoke(context, model, query$To$String_0_0.instance);
                  if(model != null)
                  {
                    // The rendered string list is kept for the comparison against constCons17 and
                    // for the error report if the fork fails.
                    queries = model;
                    queryList = model;
                    model = interleave_0_1.instance.invoke(context, queryList, editor_2.const443);
                    if(model != null)
                    {
                      model = concat_strings_0_0.instance.invoke(context, model);
                      if(model != null)
                      {
                        queryText = model;
                        break buildQuery;
                      }
                    }
                  }
                }
                // If any rendering step fails, the frame names are fetched and reported with
                // message const444; execution continues only when the report returns a term, and
                // queryText then stays null, so the file write below cannot succeed either.
                model = beforeQuery;
                IStrategoTerm failed = null;
                IStrategoTerm frames = null;
                IStrategoTerm failTerm = null;
                failed = model;
                model = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", model, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(model == null)
                  break matchDatabase;
                frames = model;
                failTerm = failed;
                model = report_with_failure_0_2.instance.invoke(context, failTerm, editor_2.const444, frames);
                if(model == null)
                  break matchDatabase;
              }
              model = afterQuery;
              afterCheck = afterQuery;
              IStrategoTerm beforeCheck = model;
              // A rendered list equal to the constant constCons17 abandons this attempt; when
              // rendering failed, queries is null and the comparison is skipped.
              if(queries != null)
              {
                model = factory.makeTuple(new IStrategoTerm[]{queries, editor_2.constCons17});
                model = eq_0_0.instance.invoke(context, model);
                if(model != null)
                  break matchDatabase;
              }
              model = beforeCheck;
              model = afterCheck;
              afterWrite = afterCheck;
              IStrategoTerm beforeWrite = model;
              // Two cached temp files are looked up by the keys const445 and const446; the first
              // receives the query text and the second is read back after the fork.
              model = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const445);
              writeQuery:
              {
                writeFailed:
                {
                  if(model != null)
                  {
                    if(tmpFileRef.value == null) tmpFileRef.value = model;
                    else if(tmpFileRef.value != model && !tmpFileRef.value.match(model))
                      break writeFailed;
                    model = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const446);
                    if(model != null)
                    {
                      if(outputFileRef.value == null) outputFileRef.value = model;
                      else if(outputFileRef.value != model && !outputFileRef.value.match(model))
                        break writeFailed;
                      if(tmpFileRef.value != null)
                      {
                        // The query file is opened with mode const25, the whole text is written
                        // and the handle closed; a null from any of these steps leaves the
                        // writeFailed block and reaches the report below.
                        model = factory.makeTuple(new IStrategoTerm[]{tmpFileRef.value, editor_2.const25});
                        model = fopen_0_0.instance.invoke(context, model);
                        if(model != null)
                        {
                          fileHandle = model;
                          if(queryText != null)
                          {
                            model = factory.makeTuple(new IStrategoTerm[]{queryText, fileHandle});
                            model = fputs_0_0.instance.invoke(context, model);
                            if(model != null)
                            {
                              model = fclose_0_0.instance.invoke(context, fileHandle);
                              if(model != null)
                                break writeQuery;
                            }
                          }
                        }
                      }
                    }
                  }
                }
                // Same failure reporting as for query rendering: if reporting yields null, the
                // attempt is abandoned, otherwise control goes on to the fork.
                model = beforeWrite;
                IStrategoTerm failed = null;
                IStrategoTerm frames = null;
                IStrategoTerm failTerm = null;
                failed = model;
                model = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", model, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(model == null)
                  break matchDatabase;
                frames = model;
                failTerm = failed;
                model = report_with_failure_0_2.instance.invoke(context, failTerm, editor_2.const444, frames);
                if(model == null)
                  break matchDatabase;
              }
              // The matched ModelDatabase term is restored as the current term passed to the
              // forked strategy.
              model = afterWrite;
              IStrategoTerm beforeFork = model;
              // run the query file against the database in a child process
              lifted1005 serverCall = new lifted1005();
              // The lifted strategy receives the TermReference cells themselves, so it sees the
              // four client fields and both file terms bound above.
              serverCall.o_525 = arg0Ref;
              serverCall.p_525 = arg1Ref;
              serverCall.q_525 = tmpFileRef;
              serverCall.u_525 = outputFileRef;
              serverCall.r_525 = arg2Ref;
              serverCall.s_525 = arg3Ref;
              // When fork_and_wait fails, errf is called with the rendered query list and message
              // const447; if errf returns a term, execution still goes on to read the output file.
              model = fork_and_wait_1_0.instance.invoke(context, model, serverCall);
              if(model == null)
              {
                model = beforeFork;
                IStrategoTerm failedQueries = null;
                if(queries == null)
                  break matchDatabase;
                failedQueries = queries;
                model = errf_0_1.instance.invoke(context, failedQueries, editor_2.const447);
                if(model == null)
                  break matchDatabase;
              }
              // The output file is read as text and turned into a term by process$Query$Output; a
              // null at either step abandons the attempt.
              if(outputFileRef.value != null)
              {
                model = read_text_file_0_0.instance.invoke(context, outputFileRef.value);
                if(model != null)
                {
                  model = process$Query$Output_0_0.instance.invoke(context, model);
                  if(model != null)
                  {
                    // Result pairs the processed output with the model as it was matched, e.g. (R,
                    // ModelDatabase(ClientDatabase(...), ...)).
                    model = factory.makeTuple(new IStrategoTerm[]{model, database});
                    context.popOnSuccess();
                    return model;
                  }
                }
              }
            }
          }
        }
      }
      // Second attempt: restarts from the original input and repeats every step of the first,
      // reached whenever any step there broke out of matchDatabase.
      model = firstInput;
      IStrategoTerm secondInput = model;
      IStrategoTerm unchanged = null;
      unchanged = model;
      model = factory.makeTuple(new IStrategoTerm[]{sql, editor_2.constNil0});
      model = eq_0_0.instance.invoke(context, model);
      if(model == null)
      {
        model = secondInput;
        IStrategoTerm database2 = null;
        IStrategoTerm queryText2 = null;
        IStrategoTerm fileHandle2 = null;
        // Fresh cells, so no binding made during the first attempt carries over into this one.
        TermReference arg0Ref2 = new TermReference();
        TermReference arg1Ref2 = new TermReference();
        TermReference tmpFileRef2 = new TermReference();
        TermReference arg2Ref2 = new TermReference();
        TermReference arg3Ref2 = new TermReference();
        IStrategoTerm queries2 = null;
        TermReference outputFileRef2 = new TermReference();
        IStrategoTerm matched2 = null;
        IStrategoTerm afterQuery2 = null;
        IStrategoTerm afterCheck2 = null;
        IStrategoTerm afterWrite2 = null;
        database2 = model;
        // Breaking out of this block is final: control reaches the popOnFailure at the end of this
        // branch.
        matchDatabase2:
        {
          if(model.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)model).getConstructor())
          {
            IStrategoTerm client = model.getSubterm(0);
            if(client.getTermType() == IStrategoTerm.APPL && editor_2._consClientDatabase_5 == ((IStrategoAppl)client).getConstructor())
            {
              if(arg0Ref2.value == null) arg0Ref2.value = client.getSubterm(0);
              else if(arg0Ref2.value != client.getSubterm(0) && !arg0Ref2.value.match(client.getSubterm(0)))
                break matchDatabase2;
              if(arg1Ref2.value == null) arg1Ref2.value = client.getSubterm(1);
              else if(arg1Ref2.value != client.getSubterm(1) && !arg1Ref2.value.match(client.getSubterm(1)))
                break matchDatabase2;
              if(arg2Ref2.value == null) arg2Ref2.value = client.getSubterm(2);
              else if(arg2Ref2.value != client.getSubterm(2) && !arg2Ref2.value.match(client.getSubterm(2)))
                break matchDatabase2;
              if(arg3Ref2.value == null) arg3Ref2.value = client.getSubterm(3);
              else if(arg3Ref2.value != client.getSubterm(3) && !arg3Ref2.value.match(client.getSubterm(3)))
                break matchDatabase2;
              matched2 = model;
              IStrategoTerm beforeEmptyCheck = model;
              model = factory.makeTuple(new IStrategoTerm[]{sql, editor_2.constNil0});
              model = eq_0_0.instance.invoke(context, model);
              if(model == null)
              {
                model = beforeEmptyCheck;
                model = matched2;
                afterQuery2 = matched2;
                IStrategoTerm beforeQuery = model;
                IStrategoTerm queryList = null;
                // Same rendering as the first attempt: optimize, convert each query to a string,
                // interleave with const443 and concatenate.
                model = optimize$Query$List_0_0.instance.invoke(context, sql);
                buildQuery2:
                {
                  if(model != null)
                  {
                    model = map_1_0.instance.invoke(context, model, query$To$String_0_0.instance);
                    if(model != null)
                    {
                      queries2 = model;
                      queryList = model;
                      model = interleave_0_1.instance.invoke(context, queryList, editor_2.const443);
                      if(model != null)
                      {
                        model = concat_strings_0_0.instance.invoke(context, model);
                        if(model != null)
                        {
                          queryText2 = model;
                          break buildQuery2;
                        }
                      }
                    }
                  }
                  model = beforeQuery;
                  IStrategoTerm failed = null;
                  IStrategoTerm frames = null;
                  IStrategoTerm failTerm = null;
                  failed = model;
                  model = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", model, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(model == null)
                    break matchDatabase2;
                  frames = model;
                  failTerm = failed;
                  model = report_with_failure_0_2.instance.invoke(context, failTerm, editor_2.const444, frames);
                  if(model == null)
                    break matchDatabase2;
                }
                model = afterQuery2;
                afterCheck2 = afterQuery2;
                IStrategoTerm beforeCheck = model;
                if(queries2 != null)
                {
                  // Same guard as before: a rendered list equal to constCons17 ends the attempt.
                  model = factory.makeTuple(new IStrategoTerm[]{queries2, editor_2.constCons17});
                  model = eq_0_0.instance.invoke(context, model);
                  if(model != null)
                    break matchDatabase2;
                }
                model = beforeCheck;
                model = afterCheck2;
                afterWrite2 = afterCheck2;
                IStrategoTerm beforeWrite = model;
                // Same cached files and write sequence as the first attempt, keyed by const445 and
                // const446.
                model = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const445);
                writeQuery2:
                {
                  writeFailed2:
                  {
                    if(model != null)
                    {
                      if(tmpFileRef2.value == null) tmpFileRef2.value = model;
                      else if(tmpFileRef2.value != model && !tmpFileRef2.value.match(model))
                        break writeFailed2;
                      model = get$Cached$Temp$File_0_0.instance.invoke(context, editor_2.const446);
                      if(model != null)
                      {
                        if(outputFileRef2.value == null) outputFileRef2.value = model;
                        else if(outputFileRef2.value != model && !outputFileRef2.value.match(model))
                          break writeFailed2;
                        if(tmpFileRef2.value != null)
                        {
                          model = factory.makeTuple(new IStrategoTerm[]{tmpFileRef2.value, editor_2.const25});
                          model = fopen_0_0.instance.invoke(context, model);
                          if(model != null)
                          {
                            fileHandle2 = model;
                            if(queryText2 != null)
                            {
                              model = factory.makeTuple(new IStrategoTerm[]{queryText2, fileHandle2});
                              model = fputs_0_0.instance.invoke(context, model);
                              if(model != null)
                              {
                                model = fclose_0_0.instance.invoke(context, fileHandle2);
                                if(model != null)
                                  break writeQuery2;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                  model = beforeWrite;
                  IStrategoTerm failed = null;
                  IStrategoTerm frames = null;
                  IStrategoTerm failTerm = null;
                  failed = model;
                  model = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", model, Term.NO_STRATEGIES, Term.NO_TERMS);
                  if(model == null)
                    break matchDatabase2;
                  frames = model;
                  failTerm = failed;
                  model = report_with_failure_0_2.instance.invoke(context, failTerm, editor_2.const444, frames);
                  if(model == null)
                    break matchDatabase2;
                }
                model = afterWrite2;
                IStrategoTerm beforeFork = model;
                // The only difference from the first attempt: lifted1007 receives the same kinds
                // of cells instead of lifted1005.
                lifted1007 serverCall = new lifted1007();
                serverCall.x_523 = arg0Ref2;
                serverCall.y_523 = arg1Ref2;
                serverCall.z_523 = tmpFileRef2;
                serverCall.d_524 = outputFileRef2;
                serverCall.a_524 = arg2Ref2;
                serverCall.b_524 = arg3Ref2;
                model = fork_and_wait_1_0.instance.invoke(context, model, serverCall);
                if(model == null)
                {
                  model = beforeFork;
                  IStrategoTerm failedQueries = null;
                  if(queries2 == null)
                    break matchDatabase2;
                  failedQueries = queries2;
                  // On a failed fork the query list is reported through errf with const447 before
                  // reading any output.
                  model = errf_0_1.instance.invoke(context, failedQueries, editor_2.const447);
                  if(model == null)
                    break matchDatabase2;
                }
                if(outputFileRef2.value != null)
                {
                  model = read_text_file_0_0.instance.invoke(context, outputFileRef2.value);
                  if(model != null)
                  {
                    model = process$Query$Output_0_0.instance.invoke(context, model);
                    if(model != null)
                    {
                      // Same result shape as the first attempt: processed output paired with the
                      // matched model term.
                      model = factory.makeTuple(new IStrategoTerm[]{model, database2});
                      context.popOnSuccess();
                      return model;
                    }
                  }
                }
              }
            }
          }
        }
        // Both attempts failed: the frame is popped as a failure and null signals strategy failure
        // to the caller.
        context.popOnFailure();
        return null;
      }
      // Empty-list outcome for this branch: the unchanged input paired after Nil.
      model = unchanged;
      model = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, model});
    }
    else
    {
      // Empty-list outcome: ([], original) with no database access and no files touched.
      model = original;
      model = factory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, model});
    }
    // Single success exit shared by both empty-list branches.
    context.popOnSuccess();
    return model;
  }
}
