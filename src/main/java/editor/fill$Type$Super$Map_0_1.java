/*
 * Queries a database for rows about a named type and returns the second element of the query's
 * result pair. The name first goes through remove$Underscore_0_0, and the result is bound into a
 * TermReference that lifted704 reads while processing rows. execute$Query$Flushed_0_1 runs the
 * query list against the input database term. lifted702 and then lifted704 are mapped over the
 * returned rows, and the mapped rows are discarded. Any failure along the way is reported with the
 * stack frames before result decides whether the strategy succeeds.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class fill$Type$Super$Map_0_1 extends Strategy 
{ 
  public static fill$Type$Super$Map_0_1 instance = new fill$Type$Super$Map_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm name) 
  {
    ITermFactory factory = context.getFactory();
    context.push("fillTypeSuperMap_0_1");
    
    IStrategoTerm rows = null;
    TermReference typeName = new TermReference();
    IStrategoTerm result = null;
    IStrategoTerm input = null;
    input = term;
    IStrategoTerm beforeQuery = term;
    IStrategoTerm database = null;
    IStrategoTerm queryDatabase = null;
    database = term;

    term = remove$Underscore_0_0.instance.invoke(context, name);
    queried:
    {
      queryFailed:
      {
        if(term != null)
        {
          if(typeName.value == null) typeName.value = term; else if(typeName.value != term && !typeName.value.match(term)) { break queryFailed; }
          
          queryDatabase = database;
          // The query list is editor_2.const144, then the name as given (not the
          // underscore-stripped form), then the elements of editor_2.constCons19.
          term = factory.makeListCons(editor_2.const144, factory.makeListCons(name, (IStrategoList)editor_2.constCons19));
          term = execute$Query$Flushed_0_1.instance.invoke(context, queryDatabase, term);
          // The query must return a pair; any other shape counts as a failed query.
          if(term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            rows = term.getSubterm(0);
            result = term.getSubterm(1);
            // map_1_0 fails as a whole if lifted702 fails on any single row.
            term = map_1_0.instance.invoke(context, rows, lifted702.instance);
            if(term != null)
            {
              lifted704 fillRow = new lifted704();
              fillRow.t_331 = typeName;
              term = map_1_0.instance.invoke(context, term, fillRow);
              if(term != null)
              {
                break queried;
              }
            }
          }
        }
      }

      // Report the failure together with the current stack trace
      term = beforeQuery;
      // The database input is bound here and handed to lifted705, the strategy argument of
      // report_failure_1_0, which receives the stack frame names as its term.
      TermReference failedTerm = new TermReference();
      if(failedTerm.value == null) failedTerm.value = term; else if(failedTerm.value != term && !failedTerm.value.match(term)) { context.popOnFailure(); return null; }

      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      lifted705 reportFailure = new lifted705();
      reportFailure.z_331 = failedTerm;
      term = report_failure_1_0.instance.invoke(context, term, reportFailure);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }

    term = input;
    // result is set as soon as the query returns a pair. So when only a later map fails and the
    // report succeeds, the pair's second element is still returned. If the query itself failed,
    // result stays null and the strategy fails.
    if(result != null)
    {
      term = result;
      context.popOnSuccess();
      return term;
    }

    context.popOnFailure();
    return null;
  }
}
