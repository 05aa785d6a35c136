/*
 * Creates and updates a database for an application from a 5-tuple whose last two elements are a
 * path and a project path. Properties are loaded, the source directory is found and the app is
 * read from it, and m32schema_list_0_0 turns the app into schema updates. Connection settings read
 * from those updates form a JDBC model database, on which execute$Updates_0_1 runs the updates
 * before the update cache is flushed. Progress goes through editor_report_0_1, and a failure along
 * the chain is reported rather than passed on, so a matching tuple yields None unless the failure
 * report itself fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class editor_createdatabase_0_0 extends Strategy 
{ 
   public static editor_createdatabase_0_0 instance = new editor_createdatabase_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) 
   { 
      ITermFactory termFactory = context.getFactory(); 
      context.push("editor_createdatabase_0_0");
      IStrategoTerm path = null;
      IStrategoTerm projectPath = null;
      IStrategoTerm schemaUpdates = null;
      // Only a 5-tuple is accepted, and any other term fails without a report. Elements 0 to 2 are
      // not read here, though the whole tuple goes to webdsl_load_properties_0_0.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
      {
         path = term.getSubterm(3);
         projectPath = term.getSubterm(4);
         IStrategoTerm original = term;
         IStrategoTerm properties = null;
         IStrategoTerm reported = null;
         IStrategoTerm app = null;
         IStrategoTerm beforeUrl = null;
         IStrategoTerm dbUrl = null;
         IStrategoTerm beforeName = null;
         IStrategoTerm dbName = null;
         IStrategoTerm beforeUser = null;
         IStrategoTerm dbUser = null;
         IStrategoTerm dbPass = null;
         IStrategoTerm flushed = null;
         term = webdsl_load_properties_0_0.instance.invoke(context, term);
         if (term != null)
         {
            properties = term;
            term = editor_report_0_1.instance.invoke(context, properties, editor_2.const515);
            if (term != null)
            {
               reported = term;
               // get_source_dir_0_0 takes the pair (projectPath, path), project first.
               term = termFactory.makeTuple(projectPath, path);
               term = get_source_dir_0_0.instance.invoke(context, term);
               if (term != null)
               {
                  // get_app_0_1 runs on the term returned by the first report, with the source
                  // directory as its argument.
                  term = get_app_0_1.instance.invoke(context, reported, term);
                  if (term != null)
                  {
                     app = term;
                     term = m32schema_list_0_0.instance.invoke(context, app);
                     if (term != null)
                     {
                        schemaUpdates = term;
                        beforeUrl = term;
                        // The URL, database name, user and password are each derived from the same
                        // schema updates term, so term is reset to that term before each lookup.
                        term = webdsl_database_url_0_0.instance.invoke(context, term);
                        if (term != null)
                        {
                           dbUrl = term;
                           term = beforeUrl;
                           beforeName = beforeUrl;
                           term = webdsl_dbname_0_0.instance.invoke(context, term);
                           if (term != null)
                           {
                              dbName = term;
                              term = beforeName;
                              beforeUser = beforeName;
                              term = webdsl_dbuser_0_0.instance.invoke(context, term);
                              if (term != null)
                              {
                                 dbUser = term;
                                 term = beforeUser;
                                 term = webdsl_dbpass_0_0.instance.invoke(context, term);
                                 if (term != null)
                                 {
                                    dbPass = term;
                                    // ModelDatabase wraps a JDBCDatabase of the four settings plus
                                    // const0, with an empty list and None as its other two fields.
                                    term = termFactory.makeAppl(editor_2._consModelDatabase_3, termFactory.makeAppl(editor_2._consJDBCDatabase_5, dbUrl, dbName, dbUser, dbPass, editor_2.const0), editor_2.constNil0, editor_2.constNone0);
                                    // The model database is the current term and the schema
                                    // updates are the argument; the cache is flushed only after
                                    // the updates succeed.
                                    term = execute$Updates_0_1.instance.invoke(context, term, schemaUpdates);
                                    if (term != null)
                                    {
                                       term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                       if (term != null)
                                       {
                                          flushed = term;
                                          term = editor_report_0_1.instance.invoke(context, flushed, editor_2.const516);
                                          if (term != null)
                                          {
                                             // Success returns None, not the database.
                                             term = editor_2.constNone0;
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
         // Any failure above lands here: the tuple is restored and reported with message const517
         // and the frame names.
         term = original;
         IStrategoTerm failed = null;
         IStrategoTerm frames = null;
         IStrategoTerm reportTarget = null;
         failed = term;
         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
         if (term != null)
         {
            frames = term;
            reportTarget = failed;
            term = report_with_failure_0_2.instance.invoke(context, reportTarget, editor_2.const517, frames);
            if (term != null)
            {
               // A report that returns still yields None, so the failure becomes a success for the
               // caller.
               term = editor_2.constNone0;
               context.popOnSuccess();
               return term;
            }
         }
      }
      // Reached for a non-5-tuple input, or when taking the frame names or reporting fails.
      context.popOnFailure();
      return null;
   }

}
