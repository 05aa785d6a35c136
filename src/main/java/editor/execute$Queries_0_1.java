/*
 * Runs the queries held in def against a database subject and returns the result, or null on
 * failure. A subject accepted by is$Client$Database_0_0 goes through execute$Sqls_0_1 and then
 * fst_0_0. Otherwise, a ModelDatabase(JDBCDatabase(a, b, c, d)) subject has its four connection
 * fields bound into TermReference cells, and def is passed through optimize$Query$List_0_0,
 * StringOrConcat, lifted134 and lifted135, the last of which reads those cells. A failed
 * model-database run reports the stack frame names, and the pattern attempt then runs a second
 * time with fresh cells. The client path then runs once more as the last choice, and its failure
 * becomes the method's failure.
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

public class execute$Queries_0_1 extends Strategy 
{ 
  public static execute$Queries_0_1 instance = new execute$Queries_0_1();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm def) { 
    // Pushes this strategy's name for stack traces. Every return below pairs it with popOnSuccess
    // or popOnFailure, so the context stack stays balanced.
    context.push("executeQueries_0_1");


    // Keeps the original subject so that each alternative below starts from it, even after an
    // earlier one has replaced term with null or a partial result.
    IStrategoTerm
     term_Catch_1 = term; 


    client_db: 
    {
      // Client-database path: a null at any step breaks out to the model-database alternative
      // instead of failing the whole strategy.
      term = is$Client$Database_0_0.instance.invoke(context, term);
      if(term == null)
        break client_db;

      term = execute$Sqls_0_1.instance.invoke(context, term, def);
      if(term == null)
        break client_db;

      term = fst_0_0.instance.invoke(context, term);
      if(term == null)
        break client_db;

      context.popOnSuccess();
      return term;
    }


    // Restores the subject, since term may be null here after a failed step.
    term = term_Catch_1;

    // These are new cells whose values are null, so the first match of each field always binds it.
    // The match() branches only matter if a cell is already bound.
    TermReference
     S = new TermReference(); 


    TermReference
     T = new TermReference(); 


    TermReference
     U = new TermReference(); 


    TermReference
     V = new TermReference(); 


    // ModelDatabase(JDBCDatabase(_, _, _, _)): run the optimized queries over the connection data
    one_match: 
    {
      // Term type 1 is IStrategoTerm.APPL, so the cast to IStrategoAppl is reached only for
      // constructor applications. Both the outer and the inner constructor must match, or this
      // alternative is skipped.
      if(term.getTermType() !=  1 || editor_2._consModelDatabase_3 != ((IStrategoAppl) term).getConstructor())
        break one_match;

      IStrategoTerm
       t0 = term.getSubterm(0); 

      if(t0.getTermType() !=  1 || editor_2._consJDBCDatabase_5 != ((IStrategoAppl) t0).getConstructor())
        break one_match;


      if(S.value == null) { 
        S.value = t0.getSubterm(0);
      }  
      else if(S.value != t0.getSubterm(0) && !(S.value.match(t0.getSubterm(0)))) 
        break one_match; 


      if(T.value == null) { 
        T.value = t0.getSubterm(1);
      }  
      else if(T.value != t0.getSubterm(1) && !(T.value.match(t0.getSubterm(1)))) 
        break one_match; 


      if(U.value == null) { 
        U.value = t0.getSubterm(2);
      }  
      else if(U.value != t0.getSubterm(2) && !(U.value.match(t0.getSubterm(2)))) 
        break one_match; 


      if(V.value == null) { 
        V.value = t0.getSubterm(3);
      }  
      else if(V.value != t0.getSubterm(3) && !(V.value.match(t0.getSubterm(3)))) 
        break one_match; 


      IStrategoTerm
       result1_4 = null;


      // Saved so that the error report below gets the database term rather than a partial result
      // of the pipeline.
      IStrategoTerm
       term13 = term;
      one_try:
      {

        // The pipeline starts from def, not from the database term; the matched term only supplies
        // the four bound fields.
        term = optimize$Query$List_0_0.instance.invoke(context, def);



        if(term == null)
          break one_try;

        // map_1_0 fails as a whole if StringOrConcat fails on any element, whereas filter_1_0
        // below drops the elements on which lifted134 fails instead of failing.
        term = map_1_0.instance.invoke(context, term, StringOrConcat.instance);


        if(term == null)
          break one_try;

        term = filter_1_0.instance.invoke(context, term, lifted134.instance);


        if(term == null)
          break one_try;


        {
          // lifted135 receives the bound cells through its fields, so they must be set before
          // map_1_0 applies it to each element.
          lifted135 l = new lifted135(); 


          l.s_200 = S;

          l.t_200 = T;

          l.u_200 = U;

          l.v_200 = V;
          term = map_1_0.instance.invoke(context, term, l);
        } 


        if(term == null)
          break one_try;

        result1_4 = term;
      } 


      // result1_4 stays null unless every step of the try succeeded, so null here means that some
      // stage failed.
      if(result1_4 != null) {
        term = result1_4;
        context.popOnSuccess();
        return term;
      }

      term = term13;

      IStrategoTerm
       h2 = null; 


      IStrategoTerm
       v2 = null; 


      IStrategoTerm
       s2 = null; 


      h2 = term;
      // On pipeline failure, the current frame names are collected and passed, with the database
      // term and editor_2.const48, to report_with_failure_0_2. Whatever the report returns,
      // control leaves this block and goes on to the next attempt.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
        break one_match;
      v2 = term;
      s2 = h2;
      term = report_with_failure_0_2.instance.invoke(context, s2, editor_2.const48, v2);
      if(term == null)
        break one_match;
    } 


    // Second attempt at the same model-database pattern, again starting from the original subject
    // and with new unbound cells.
    term = term_Catch_1;

    TermReference
     S2 = new TermReference(); 


    TermReference
     T2 = new TermReference(); 


    TermReference
     U2 = new TermReference(); 


    TermReference
     V2 = new TermReference(); 


    two_match: 
    {
      if(term.getTermType() !=  1 || editor_2._consModelDatabase_3 != ((IStrategoAppl) term).getConstructor())
        break two_match;

      IStrategoTerm
       t0 = term.getSubterm(0); 

      if(t0.getTermType() !=  1 || editor_2._consJDBCDatabase_5 != ((IStrategoAppl) t0).getConstructor())
        break two_match;


      if(S2.value == null) { 
        S2.value = t0.getSubterm(0);
      }  
      else if(S2.value != t0.getSubterm(0) && !(S2.value.match(t0.getSubterm(0)))) 
        break two_match; 


      if(T2.value == null) { 
        T2.value = t0.getSubterm(1);
      }  
      else if(T2.value != t0.getSubterm(1) && !(T2.value.match(t0.getSubterm(1)))) 
        break two_match; 


      if(U2.value == null) { 
        U2.value = t0.getSubterm(2);
      }  
      else if(U2.value != t0.getSubterm(2) && !(U2.value.match(t0.getSubterm(2)))) 
        break two_match; 


      if(V2.value == null) { 
        V2.value = t0.getSubterm(3);
      }  
      else if(V2.value != t0.getSubterm(3) && !(V2.value.match(t0.getSubterm(3)))) 
        break two_match; 


      IStrategoTerm
       result1_4 = null;


      IStrategoTerm
       term13 = term;
      two_try:
      {

        term = optimize$Query$List_0_0.instance.invoke(context, def);



        if(term == null)
          break two_try;

        term = map_1_0.instance.invoke(context, term, StringOrConcat.instance);


        if(term == null)
          break two_try;

        term = filter_1_0.instance.invoke(context, term, lifted134.instance);


        if(term == null)
          break two_try;


        {
          lifted135 l = new lifted135(); 


          l.s_200 = S2;

          l.t_200 = T2;

          l.u_200 = U2;

          l.v_200 = V2;
          term = map_1_0.instance.invoke(context, term, l);
        } 


        if(term == null)
          break two_try;

        result1_4 = term;
      } 


      if(result1_4 != null) {
        term = result1_4;
        context.popOnSuccess();
        return term;
      }

      term = term13;

      IStrategoTerm
       h2 = null; 


      IStrategoTerm
       v2 = null; 


      IStrategoTerm
       s2 = null; 


      h2 = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
        break two_match;
      v2 = term;
      s2 = h2;
      term = report_with_failure_0_2.instance.invoke(context, s2, editor_2.const48, v2);
      if(term == null)
        break two_match;
    } 


    // Last alternative: the client-database chain runs again on the original subject, and a
    // failure at any step now fails this strategy.
    term = is$Client$Database_0_0.instance.invoke(context, term_Catch_1);
    if(term == null)
      {

        context.popOnFailure();
        return null;
      }
    term = execute$Sqls_0_1.instance.invoke(context, term, def);
    if(term == null)
      {

        context.popOnFailure();
        return null;
      }
    term = fst_0_0.instance.invoke(context, term);
    if(term == null)
      {

        context.popOnFailure();
        return null;
      }
    context.popOnSuccess();
    return term;
  }
}
