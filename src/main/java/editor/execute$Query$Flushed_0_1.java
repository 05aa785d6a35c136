/*
 * Flushes a model database's update cache and runs one query on it, returning a tuple of the query
 * result and the flushed database. For a ModelDatabase subject, flush$Update$Cache_0_0 runs first;
 * its output is kept for the tuple and is also the subject that execute$Query_0_1 runs on with
 * def. When either step fails, the stack frame names are reported through report_with_failure_0_2
 * with editor_2.const52. After that, or when the subject is not a ModelDatabase, def is joined by
 * concat_strings_0_0, and the method calls itself with the original subject and that string as
 * def. The same attempt runs five times from the same subject, and only a failure of the fifth
 * makes the method fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class execute$Query$Flushed_0_1 extends Strategy 
{ 
  public static execute$Query$Flushed_0_1 instance = new execute$Query$Flushed_0_1();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm def) { 
    // The factory is fetched once and used to build the result tuple in every attempt.
    ITermFactory factory = context.getFactory();
    // Every return pops this frame, and each recursive call pushes and pops its own.
    context.push("executeQueryFlushed_0_1");


    {
      // Saved subject, used for the recursive call and for restoring term before the next attempt.
      IStrategoTerm
       term_Catch_3 = term; 
      IStrategoTerm
       result1_4 = null;
      // hs_2 holds the flushed database so the tuple can pair it with the query result; it stays
      // null if the flush fails.
      IStrategoTerm
       hs_2 = null; 


      // flush the update cache first, then run the query; result is (query result, flushed database)
      one_match: 
      {
        // Type 1 is IStrategoTerm.APPL. Any other subject skips straight to the concatenation
        // retry, with no report.
        if(term.getTermType() !=  1 || editor_2._consModelDatabase_3 != ((IStrategoAppl) term).getConstructor())
          break one_match;

        IStrategoTerm
         term14 = term;
        one_try:
        {
          // The query runs on the term that flush$Update$Cache_0_0 produced, not on the original
          // subject.
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if(term == null)
            break one_try;

          hs_2 = term;
          term = execute$Query_0_1.instance.invoke(context, term, def);
          if(term == null)
            break one_try;
          result1_4 = term;
        } 


        if(result1_4 != null) {
          // Example: if the flush yields db2 and the query on db2 yields r, the result is the
          // tuple (r, db2).
          term = factory.makeTuple(result1_4, hs_2);
          context.popOnSuccess();
          return term;
        }

        // Restores the database term so that the report below receives it rather than null.
        term = term14;

        IStrategoTerm
         h2 = null; 


        IStrategoTerm
         v2 = null; 


        IStrategoTerm
         s2 = null; 


        h2 = term;
        // Collects the current frame names for the report. If the primitive or the report fails,
        // control skips the rest of the block; either way it continues with the retry below.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break one_match;
        v2 = term;
        s2 = h2;
        term = report_with_failure_0_2.instance.invoke(context, s2, editor_2.const52, v2);
        if(term == null)
          break one_match;
      } 


      // otherwise retry with the query parts concatenated into a single string
      term = concat_strings_0_0.instance.invoke(context, def);
      // The recursive call keeps the original subject and replaces only def with the concatenated
      // string. If concat_strings_0_0 fails, term stays null and the recursive call is skipped.
      if(term != null)
        term = invoke(context, term_Catch_3, term);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
      // Restores the subject for the next attempt, since term is null after a failed retry.
      term = term_Catch_3;
    }


    {
      // Second of five attempts; each is identical to the first and starts from the subject
      // restored above.
      IStrategoTerm
       term_Catch_3 = term; 
      IStrategoTerm
       result1_4 = null;
      IStrategoTerm
       hs_2 = null; 


      one_match: 
      {
        if(term.getTermType() !=  1 || editor_2._consModelDatabase_3 != ((IStrategoAppl) term).getConstructor())
          break one_match;

        IStrategoTerm
         term14 = term;
        one_try:
        {
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if(term == null)
            break one_try;

          hs_2 = term;
          term = execute$Query_0_1.instance.invoke(context, term, def);
          if(term == null)
            break one_try;
          result1_4 = term;
        } 


        if(result1_4 != null) {
          term = factory.makeTuple(result1_4, hs_2);
          context.popOnSuccess();
          return term;
        }

        term = term14;

        IStrategoTerm
         h2 = null; 


        IStrategoTerm
         v2 = null; 


        IStrategoTerm
         s2 = null; 


        h2 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break one_match;
        v2 = term;
        s2 = h2;
        term = report_with_failure_0_2.instance.invoke(context, s2, editor_2.const52, v2);
        if(term == null)
          break one_match;
      } 


      term = concat_strings_0_0.instance.invoke(context, def);
      if(term != null)
        term = invoke(context, term_Catch_3, term);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
      term = term_Catch_3;
    }


    {
      IStrategoTerm
       term_Catch_3 = term; 
      IStrategoTerm
       result1_4 = null;
      IStrategoTerm
       hs_2 = null; 


      one_match: 
      {
        if(term.getTermType() !=  1 || editor_2._consModelDatabase_3 != ((IStrategoAppl) term).getConstructor())
          break one_match;

        IStrategoTerm
         term14 = term;
        one_try:
        {
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if(term == null)
            break one_try;

          hs_2 = term;
          term = execute$Query_0_1.instance.invoke(context, term, def);
          if(term == null)
            break one_try;
          result1_4 = term;
        } 


        if(result1_4 != null) {
          term = factory.makeTuple(result1_4, hs_2);
          context.popOnSuccess();
          return term;
        }

        term = term14;

        IStrategoTerm
         h2 = null; 


        IStrategoTerm
         v2 = null; 


        IStrategoTerm
         s2 = null; 


        h2 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break one_match;
        v2 = term;
        s2 = h2;
        term = report_with_failure_0_2.instance.invoke(context, s2, editor_2.const52, v2);
        if(term == null)
          break one_match;
      } 


      term = concat_strings_0_0.instance.invoke(context, def);
      if(term != null)
        term = invoke(context, term_Catch_3, term);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
      term = term_Catch_3;
    }


    {
      IStrategoTerm
       term_Catch_3 = term; 
      IStrategoTerm
       result1_4 = null;
      IStrategoTerm
       hs_2 = null; 


      one_match: 
      {
        if(term.getTermType() !=  1 || editor_2._consModelDatabase_3 != ((IStrategoAppl) term).getConstructor())
          break one_match;

        IStrategoTerm
         term14 = term;
        one_try:
        {
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if(term == null)
            break one_try;

          hs_2 = term;
          term = execute$Query_0_1.instance.invoke(context, term, def);
          if(term == null)
            break one_try;
          result1_4 = term;
        } 


        if(result1_4 != null) {
          term = factory.makeTuple(result1_4, hs_2);
          context.popOnSuccess();
          return term;
        }

        term = term14;

        IStrategoTerm
         h2 = null; 


        IStrategoTerm
         v2 = null; 


        IStrategoTerm
         s2 = null; 


        h2 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break one_match;
        v2 = term;
        s2 = h2;
        term = report_with_failure_0_2.instance.invoke(context, s2, editor_2.const52, v2);
        if(term == null)
          break one_match;
      } 


      term = concat_strings_0_0.instance.invoke(context, def);
      if(term != null)
        term = invoke(context, term_Catch_3, term);
      if(term != null) {
        context.popOnSuccess();
        return term;
      }
      term = term_Catch_3;
    }


    {
      IStrategoTerm
       term_Catch_3 = term; 
      IStrategoTerm
       result1_4 = null;
      IStrategoTerm
       hs_2 = null; 


      one_match: 
      {
        if(term.getTermType() !=  1 || editor_2._consModelDatabase_3 != ((IStrategoAppl) term).getConstructor())
          break one_match;

        IStrategoTerm
         term14 = term;
        one_try:
        {
          term = flush$Update$Cache_0_0.instance.invoke(context, term);
          if(term == null)
            break one_try;

          hs_2 = term;
          term = execute$Query_0_1.instance.invoke(context, term, def);
          if(term == null)
            break one_try;
          result1_4 = term;
        } 


        if(result1_4 != null) {
          term = factory.makeTuple(result1_4, hs_2);
          context.popOnSuccess();
          return term;
        }

        term = term14;

        IStrategoTerm
         h2 = null; 


        IStrategoTerm
         v2 = null; 


        IStrategoTerm
         s2 = null; 


        h2 = term;
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if(term == null)
          break one_match;
        v2 = term;
        s2 = h2;
        term = report_with_failure_0_2.instance.invoke(context, s2, editor_2.const52, v2);
        if(term == null)
          break one_match;
      } 


      term = concat_strings_0_0.instance.invoke(context, def);
      if(term != null)
        term = invoke(context, term_Catch_3, term);
      // After the fifth attempt, a null result ends the method with failure and pops the frame
      // pushed on entry.
      if(term == null)
        {

          context.popOnFailure();
          return null;
        }
    }
    // Reached only when the fifth attempt's recursive call succeeds; every earlier success returns
    // inside its own block.
    context.popOnSuccess();
    return term;
  }
}
