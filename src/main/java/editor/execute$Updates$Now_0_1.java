/*
 * Runs a list of update queries against a database term and, on success, returns a database term.
 * It first tries a client database: is$Client$Database_0_0 must accept the term, execute$Sqls_0_1
 * runs the queries on it, and snd_0_0 picks the result. If that chain fails, it matches a
 * ModelDatabase whose first subterm is a JDBCDatabase. In that case the queries are optimized,
 * turned into strings, filtered by lifted134, and each one is run through lifted155 with the first
 * four JDBCDatabase fields; the database term is then returned unchanged. Failures of that
 * pipeline are reported with the current stack frames.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Updates$Now_0_1 extends Strategy 
{ 
  public static execute$Updates$Now_0_1 instance = new execute$Updates$Now_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm queries) 
  {
    // The frame pushed here is popped exactly once on each exit below, by popOnSuccess or
    // popOnFailure, which keeps the context's frame stack balanced.
    context.push("executeUpdatesNow_0_1");
    IStrategoTerm input = term;
    term = is$Client$Database_0_0.instance.invoke(context, term);
    if(term == null ||
       (term = execute$Sqls_0_1.instance.invoke(context, term, queries)) == null ||
       (term = snd_0_0.instance.invoke(context, term)) == null)
    {
      // The failed chain may have left term null, so the original input is restored before pattern
      // matching.
      term = input;
      IStrategoTerm firstAttemptInput = term;
      IStrategoTerm database = null;
      // The fields are held in TermReference cells because lifted155 reads them through these
      // references when each query runs.
      TermReference arg0 = new TermReference();
      TermReference arg1 = new TermReference();
      TermReference arg2 = new TermReference();
      TermReference arg3 = new TermReference();
      database = term;

      // ModelDatabase(JDBCDatabase(_, _, _, _)): run the optimized queries against the JDBC connection
      firstAttempt:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) 
        {
          // Only subterm 0 of ModelDatabase is inspected; its other two subterms are not looked
          // at.
          IStrategoTerm jdbc = term.getSubterm(0);      
          if(jdbc.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)jdbc).getConstructor()) 
          {
            // These four lines bind the first four of the five JDBCDatabase fields; the fifth is
            // not captured.
            if(arg0.value == null) arg0.value = jdbc.getSubterm(0); else if(arg0.value != jdbc.getSubterm(0) && !arg0.value.match(jdbc.getSubterm(0))) { break firstAttempt; }
            if(arg1.value == null) arg1.value = jdbc.getSubterm(1); else if(arg1.value != jdbc.getSubterm(1) && !arg1.value.match(jdbc.getSubterm(1))) { break firstAttempt; }
            if(arg2.value == null) arg2.value = jdbc.getSubterm(2); else if(arg2.value != jdbc.getSubterm(2) && !arg2.value.match(jdbc.getSubterm(2))) { break firstAttempt; }
            if(arg3.value == null) arg3.value = jdbc.getSubterm(3); else if(arg3.value != jdbc.getSubterm(3) && !arg3.value.match(jdbc.getSubterm(3))) { break firstAttempt; }

            IStrategoTerm matched = term;
            // The query list comes from the queries argument, not from the current term. A null
            // from any step below fails the pipeline, for example when map_1_0 meets one query it
            // cannot convert.
            term = optimize$Query$List_0_0.instance.invoke(context, queries);
            if(term != null)
            {
              term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
              if(term != null)
              {
                // filter_1_0 keeps only the query strings on which lifted134 succeeds, so dropped
                // queries do not fail the pipeline.
                term = filter_1_0.instance.invoke(context, term, lifted134.instance);
                if(term != null)
                {
                  lifted155 executeQuery = new lifted155();
                  executeQuery.m_202 = arg0;
                  executeQuery.n_202 = arg1;
                  executeQuery.o_202 = arg2;
                  executeQuery.p_202 = arg3;
                  term = map_1_0.instance.invoke(context, term, executeQuery);
                  if(term != null)
                  {
                    // The query results are discarded, and callers get back the database term that
                    // was matched.
                    term = database;
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
            // The matched database term, not the failed intermediate value, is what gets reported.
            term = matched;

            // Report the failure together with the current stack trace
            IStrategoTerm failed = null;
            IStrategoTerm frames = null;
            IStrategoTerm reported = null;
            failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term != null)
            {
              frames = term;
              reported = failed;
              // The report receives the database term, editor_2.const49 and the frame names. Only
              // if it returns a term does the strategy still succeed with the database.
              term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const49, frames);
              if(term != null)
              {
                term = database;
                context.popOnSuccess();
                return term;
              }
            }
            // Once the JDBC pattern has matched, a failing pipeline whose report also fails ends
            // the strategy here without trying the later alternatives.
            context.popOnFailure();
            return null;
          }
        }
      }
  
      term = firstAttemptInput;
      IStrategoTerm secondAttemptInput = term;
      IStrategoTerm retryDatabase = null;
      TermReference retryArg0 = new TermReference();
      TermReference retryArg1 = new TermReference();
      TermReference retryArg2 = new TermReference();
      TermReference retryArg3 = new TermReference();
      retryDatabase = term;

      secondAttempt:
      {
        // This second attempt repeats the same match on the same saved input. Unlike the first
        // attempt, a failure whose report also fails falls through to the client-database chain
        // below instead of ending the strategy.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consModelDatabase_3 == ((IStrategoAppl)term).getConstructor()) 
        {
          IStrategoTerm jdbc = term.getSubterm(0);      
          if(jdbc.getTermType() == IStrategoTerm.APPL && editor_2._consJDBCDatabase_5 == ((IStrategoAppl)jdbc).getConstructor()) 
          {
            if(retryArg0.value == null) retryArg0.value = jdbc.getSubterm(0); else if(retryArg0.value != jdbc.getSubterm(0) && !retryArg0.value.match(jdbc.getSubterm(0))) { break secondAttempt; }
            if(retryArg1.value == null) retryArg1.value = jdbc.getSubterm(1); else if(retryArg1.value != jdbc.getSubterm(1) && !retryArg1.value.match(jdbc.getSubterm(1))) { break secondAttempt; }
            if(retryArg2.value == null) retryArg2.value = jdbc.getSubterm(2); else if(retryArg2.value != jdbc.getSubterm(2) && !retryArg2.value.match(jdbc.getSubterm(2))) { break secondAttempt; }
            if(retryArg3.value == null) retryArg3.value = jdbc.getSubterm(3); else if(retryArg3.value != jdbc.getSubterm(3) && !retryArg3.value.match(jdbc.getSubterm(3))) { break secondAttempt; }

            IStrategoTerm matched = term;
            term = optimize$Query$List_0_0.instance.invoke(context, queries);
            if(term != null)
            {
              term = map_1_0.instance.invoke(context, term, query$To$String_0_0.instance);
              if(term != null)
              {
                term = filter_1_0.instance.invoke(context, term, lifted134.instance);
                if(term != null)
                {
                  lifted155 executeQuery = new lifted155();
                  executeQuery.m_202 = retryArg0;
                  executeQuery.n_202 = retryArg1;
                  executeQuery.o_202 = retryArg2;
                  executeQuery.p_202 = retryArg3;
                  term = map_1_0.instance.invoke(context, term, executeQuery);
                  if(term != null)
                  {
                    term = retryDatabase;
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
            term = matched;

            IStrategoTerm failed = null;
            IStrategoTerm frames = null;
            IStrategoTerm reported = null;
            failed = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term != null)
            {
              frames = term;
              reported = failed;
              term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const49, frames);
              if(term != null)
              {
                term = retryDatabase;
                context.popOnSuccess();
                return term;
              }
            }
          }
        }
      }
  
      // As a last resort the client-database chain runs again on the saved input; if it still
      // fails, the strategy fails.
      term = is$Client$Database_0_0.instance.invoke(context, secondAttemptInput);
      if(term == null ||
         (term = execute$Sqls_0_1.instance.invoke(context, term, queries)) == null ||
         (term = snd_0_0.instance.invoke(context, term)) == null) 
      {
        context.popOnFailure();
        return null;
      }
    }
    // Reached only when the first client-database chain or its rerun succeeded, with term holding
    // the snd_0_0 result.
    context.popOnSuccess();
    return term;
  }
}
