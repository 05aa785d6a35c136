/*
 * Runs a data migration end to end from an editor action whose input is a five-element tuple. The
 * script is desugared and checked against the stored old data model, transform_0_0 derives the new
 * model from it, and both the old model and the script are desugared again for
 * migrate_internal_0_2. A JDBC database term built from the project properties is then threaded
 * through loading, migration, schema replacement, write-back and model storage, with
 * flush$Update$Cache_0_0 after each phase that changes it. Any failed step falls through to one
 * stack-trace report, after which the action still yields None().
 */
package editor;

import java.util.ArrayList;
import java.util.List;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.spoofax.interpreter.terms.TermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.debug_1_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_failure_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class editor_migrate_0_0 extends Strategy 
{ 
   /**
    * Single shared instance through which this stateless strategy is invoked.
    */
   public static editor_migrate_0_0 instance = new editor_migrate_0_0();

   // Applies the edited migration script to the app's database: the objects of the entity tables are copied
   // into the object store, migrated there transformation by transformation, and written back into the
   // tables of the migrated data model, whose schema update also stores the new model. Writes no file.
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term) 
   { 
      ITermFactory termFactory = context.getFactory(); 
      // Each exit pops this frame exactly once: popOnSuccess at the two returns with None(),
      // popOnFailure at the end.
      context.push("editor_migrate_0_0");
      IStrategoTerm ast = null;
      // Any other input shape skips the whole pipeline and its report, so the strategy fails
      // outright.
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 5)
      {
         // The third tuple element is taken as the migration script's AST, and the full tuple is
         // kept as original for the failure report.
         ast = term.getSubterm(2);
         IStrategoTerm original = term;
         IStrategoTerm properties = null;
         IStrategoTerm oldModel = null;
         IStrategoTerm desugared = null;
         IStrategoTerm trafo = null;
         IStrategoTerm transformInput = null;
         IStrategoTerm newModel = null;
         IStrategoTerm m3 = null;
         IStrategoTerm mmt = null;
         IStrategoTerm dbUrl = null;
         IStrategoTerm dbName = null;
         IStrategoTerm dbUser = null;
         IStrategoTerm dbPass = null;
         IStrategoTerm database = null;
         IStrategoTerm migrated = null;
         // The properties are read from the whole tuple, not from the AST, and the database
         // settings later come from them.
         term = webdsl_load_properties_0_0.instance.invoke(context, term);
         if (term != null)
         {
            properties = term;
            // webdsl_old_dm_0_0 receives the properties term and yields the old data model that
            // the script is checked against and migrated from.
            term = webdsl_old_dm_0_0.instance.invoke(context, term);
            if (term != null)
            {
               oldModel = term;
               // debug_1_0 prints the term with a message and passes it on. If it fails here, the
               // pipeline ends, unlike the unchecked call further down.
               term = debug_1_0.instance.invoke(context, term, ReturnConst526.instance);
               if (term != null)
               {
                  // The script is desugared from ast, not from the debug result, so term is simply
                  // replaced.
                  term = desugar$Mmt_0_0.instance.invoke(context, ast);
                  if (term != null)
                  {
                     desugared = term;
                     term = desugar_mmt_m3_0_1.instance.invoke(context, term, oldModel);
                     // When the desugared script does not fit the old model,
                     // report$Incorrect$Trafo_0_0 is run on it and its result is used as trafo.
                     // Only a failing report stops the pipeline here.
                     if (term != null || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, desugared)) != null)
                     {
                        trafo = term;
                        // The debug result is never checked, because term is overwritten on the
                        // next line, so printing cannot stop the run.
                        term = debug_1_0.instance.invoke(context, term, ReturnConst527.instance);
                        term = termFactory.makeTuple(trafo, oldModel);
                        transformInput = term;
                        // transform_0_0 takes the pair (trafo, oldModel) and yields the new data
                        // model. On failure the pair itself goes to report$Incorrect$Trafo_0_0, as
                        // above.
                        term = transform_0_0.instance.invoke(context, term);
                        if (term != null || (term = report$Incorrect$Trafo_0_0.instance.invoke(context, transformInput)) != null)
                        {
                           newModel = term;
                           term = debug_1_0.instance.invoke(context, term, ReturnConst528.instance);
                           if (term != null)
                           {
                              // the model and the script as migrate reads them (as mmt2sql does)
                              term = desugar$M3_0_0.instance.invoke(context, oldModel);
                              // m3 is built from oldModel, the model the loaded tables follow,
                              // while newModel is used only after migration, for the schema and
                              // the write-back. Both m3 and mmt carry source annotations.
                              if (term != null)
                              {
                                 term = add$Source$Annotations_0_0.instance.invoke(context, term);
                                 if (term != null)
                                 {
                                    m3 = term;
                                    // The script is desugared a second time, from trafo (the
                                    // result of desugar_mmt_m3_0_1), not from desugared.
                                    term = desugar$Mmt_0_0.instance.invoke(context, trafo);
                                    if (term != null)
                                    {
                                       term = add$Source$Annotations_0_0.instance.invoke(context, term);
                                       if (term != null)
                                       {
                                          mmt = term;
                                          // Each of the four connection settings must be present,
                                          // and a missing one skips to the generic report.
                                          term = webdsl_database_url_0_0.instance.invoke(context, properties);
                                          if (term != null)
                                          {
                                             dbUrl = term;
                                             term = webdsl_dbname_0_0.instance.invoke(context, properties);
                                             if (term != null)
                                             {
                                                dbName = term;
                                                term = webdsl_dbuser_0_0.instance.invoke(context, properties);
                                                if (term != null)
                                                {
                                                   dbUser = term;
                                                   term = webdsl_dbpass_0_0.instance.invoke(context, properties);
                                                   if (term != null)
                                                   {
                                                      dbPass = term;
                                                      // The database term is
                                                      // ModelDatabase(JDBCDatabase(url, name, user, pass,
                                                      // a fixed fifth field), [], None()), and it is
                                                      // passed as the current term to each later phase.
                                                      term = termFactory.makeAppl(editor_2._consModelDatabase_3, termFactory.makeAppl(editor_2._consJDBCDatabase_5, dbUrl, dbName, dbUser, dbPass, editor_2.const0), editor_2.constNil0, editor_2.constNone0);
                                                      // copy the objects of the entity and collection tables into the object store
                                                      term = init$Gterm$Database_0_0.instance.invoke(context, term);
                                                      // From here the checks are flat rather than nested.
                                                      // Once term is null, every following guarded step is
                                                      // skipped, down to the check of migrated.
                                                      if (term != null)
                                                      {
                                                         term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                                      }
                                                      if (term != null)
                                                      {
                                                         term = flatten$Database$Objects_0_0.instance.invoke(context, term);
                                                      }
                                                      if (term != null)
                                                      {
                                                         term = flatten$Database$Refs_0_0.instance.invoke(context, term);
                                                      }
                                                      if (term != null)
                                                      {
                                                         term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                                      }
                                                      if (term != null)
                                                      {
                                                         // database keeps this loaded state, which is the
                                                         // input of the migration and of its failure report.
                                                         database = term;
                                                         term = debug_1_0.instance.invoke(context, editor_2.const2, ReturnConst530.instance);
                                                      }
                                                      if (term != null)
                                                      {
                                                         // no concurrent processes yet: rules(CfwProcesses := [])
                                                         term = dr_set_rule_0_3.instance.invoke(context, database, editor_2.const494, editor_2.constCons37, termFactory.makeTuple(editor_2.const495, editor_2.constNil0));
                                                         // with(migrate): a failing migration is reported and stops the program
                                                         term = database;
                                                         // The rule set just above is not checked, and term
                                                         // is reset to database first. So the migration
                                                         // starts from the loaded store, with mmt as the
                                                         // script and m3 as the model.
                                                         term = migrate_internal_0_2.instance.invoke(context, term, mmt, m3);
                                                         if (term != null)
                                                         {
                                                            term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                                         }
                                                         if (term != null)
                                                         {
                                                            migrated = term;
                                                         }
                                                         else
                                                         {
                                                            // On failure the report is built around database,
                                                            // the state before migration, since term is null
                                                            // here.
                                                            term = database;
                                                            // The reference lets LogCriticalAndExit receive the
                                                            // database term as its message field.
                                                            TermReference failed = new TermReference();
                                                            failed.value = term;
                                                            // report_failure_1_0 gets the current stack frame
                                                            // names as its term. If control returns, migrated
                                                            // stays null and the generic report below also runs.
                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                            if (term != null)
                                                            {
                                                               LogCriticalAndExit reporter = new LogCriticalAndExit();
                                                               reporter.message = failed;
                                                               term = report_failure_1_0.instance.invoke(context, term, reporter);
                                                            }
                                                         }
                                                      }
                                                      // Everything below needs a successful migration, and
                                                      // without one control reaches the generic report.
                                                      if (migrated != null)
                                                      {
                                                         database = migrated;
                                                         term = debug_1_0.instance.invoke(context, editor_2.const2, ReturnConst531.instance);
                                                         // delete$Restorable$Tables_0_0 runs on the migrated
                                                         // store, so the tables are dropped only after
                                                         // migration succeeded.
                                                         if (term != null)
                                                         {
                                                            // replace the tables by those of the migrated model
                                                            term = delete$Restorable$Tables_0_0.instance.invoke(context, database);
                                                         }
                                                         if (term != null)
                                                         {
                                                            term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                                         }
                                                         if (term != null)
                                                         {
                                                            database = term;
                                                            // m32schema_list_0_0 turns newModel into the list of
                                                            // statements that create its schema.
                                                            term = m32schema_list_0_0.instance.invoke(context, newModel);
                                                         }
                                                         IStrategoTerm storeModel = null;
                                                         if (term != null)
                                                         {
                                                            // the new tables now; the statements from CREATE TABLE `__schema` on (they store the new
                                                            // model) once the objects are back, so that a failure leaves the stored model as it was
                                                            IStrategoTerm schemaTable = concat_strings_0_0.instance.invoke(context, editor_2.constCons58);
                                                            // split becomes the index of the first statement
                                                            // equal to the concatenated schemaTable string, or
                                                            // the list length when none matches. With five
                                                            // statements and a match at index 3, statements 0 to
                                                            // 2 run now and 3 to 4 wait in storeModel. With no
                                                            // match, all five run now and storeModel is empty.
                                                            int split = 0;
                                                            while (split < term.getSubtermCount() && !term.getSubterm(split).match(schemaTable))
                                                               split++;
                                                            List<IStrategoTerm> statements = new ArrayList<IStrategoTerm>();
                                                            for (int i = split; i < term.getSubtermCount(); i++)
                                                               statements.add(term.getSubterm(i));
                                                            // makeList from a java.util.List is called on the
                                                            // concrete TermFactory, so termFactory must be one,
                                                            // and any other ITermFactory makes the cast throw.
                                                            storeModel = ((TermFactory) termFactory).makeList(statements);
                                                            statements.clear();
                                                            for (int i = 0; i < split; i++)
                                                               statements.add(term.getSubterm(i));
                                                            // The database is the current term and the schema
                                                            // statements are the argument, the same order
                                                            // execute$Update_0_1 uses for a single update.
                                                            term = execute$Updates_0_1.instance.invoke(context, database, ((TermFactory) termFactory).makeList(statements));
                                                         }
                                                         if (term != null)
                                                         {
                                                            term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                                         }
                                                         if (term != null)
                                                         {
                                                            database = term;
                                                            // write the objects back into the new tables
                                                            GtermToSqlHelper register = new GtermToSqlHelper();
                                                            // The helper gets its own reference to the database
                                                            // term that gterm2sql_1_1 writes into, with newModel
                                                            // as the target model.
                                                            register.helperArg = new TermReference(database);
                                                            term = gterm2sql_1_1.instance.invoke(context, database, register, newModel);
                                                         }
                                                         if (term != null)
                                                         {
                                                            term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                                         }
                                                         if (term != null)
                                                         {
                                                            // storeModel was set at the split above, and
                                                            // reaching here means term was non-null there, so it
                                                            // is never null at this call.
                                                            term = execute$Updates_0_1.instance.invoke(context, term, storeModel);
                                                         }
                                                         if (term != null)
                                                         {
                                                            term = flush$Update$Cache_0_0.instance.invoke(context, term);
                                                         }
                                                         if (term != null)
                                                         {
                                                            database = term;
                                                            // Temporary process files are purged only after the
                                                            // new model is stored.
                                                            term = purge$Process$Temp$Files_0_0.instance.invoke(context, database);
                                                         }
                                                         if (term != null)
                                                         {
                                                            term = debug_1_0.instance.invoke(context, editor_2.const2, ReturnConst533.instance);
                                                         }
                                                         if (term != null)
                                                         {
                                                            // Success yields None(), the same result as a
                                                            // reported failure below.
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
                     }
                  }
               }
            }
         }
         // Reached from any failed step in the pipeline. The report uses the original five-tuple
         // with a fixed message constant and the current stack frames.
         term = original;
         IStrategoTerm failedInput = null;
         IStrategoTerm frames = null;
         failedInput = term;
         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS); 
         if (term != null)
         {
            frames = term;
            term = report_with_failure_0_2.instance.invoke(context, failedInput, editor_2.const752, frames);
            if (term != null)
            {
               // Once reported, the failure is turned into success with None(), so the editor
               // action itself does not fail.
               term = editor_2.constNone0;
               context.popOnSuccess();
               return term;
            }
         }
      }
      // Only a non-tuple input, a missing frame list or a failing report end here.
      context.popOnFailure();
      return null;
   }

}
