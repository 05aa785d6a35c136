/*
 * Applies the strategy s to the object of an (object, table) pair and stores the result in the
 * table under the key from get$Object$Id_0_0, returning what hashtable_put_0_2 returns. When the
 * input is not a pair or s fails, the input and the current frame names go to report_failure_1_0.
 * Even if that report succeeds, the call still ends in failure, because no updated object exists.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.hashtable_put_0_2;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class on$Single$Object_1_0 extends Strategy 
{
   public static on$Single$Object_1_0 instance = new on$Single$Object_1_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s) 
   {
      context.push("onSingleObject_1_0");
      // These start as null and stay null unless the match succeeds, which is how the code after
      // the block tells success from failure.
      IStrategoTerm object = null;
      IStrategoTerm table = null;
      IStrategoTerm updated = null;
      IStrategoTerm original = current;
      IStrategoTerm input = current;
      matched:
      {
         // match (object, table) and apply s to the object
         if(current.getTermType() == IStrategoTerm.TUPLE
         && current.getSubtermCount() == 2)
         {
            object = current.getSubterm(0);
            table = current.getSubterm(1);
            current = s.invoke(context, object);
            if(current != null)
            {
               updated = current;
               break matched;
            }
         }
         // report the failure with the current stack trace
         current = input;
         // A fresh reference, so its value is null and the input is bound as the failed term,
         // which reaches the report through lifted1096.y_567.
         TermReference failed = new TermReference();
         if(failed.value == null)
         {
            failed.value = current;
         }
         else if(failed.value != current && !failed.value.match(current))
         {
            context.popOnFailure();
            return null;
         }
         current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
         if(current == null)
         {
            context.popOnFailure();
            return null;
         }
         lifted1096 lifted1096 = new lifted1096();
         lifted1096.y_567 = failed;
         current = report_failure_1_0.instance.invoke(context, current, lifted1096);
         if(current == null)
         {
            context.popOnFailure();
            return null;
         }
      }
      current = original;
      // store the updated object in the table under its id
      if(table != null)
      {
         current = table;
         IStrategoTerm hashtable = table;
         if(updated != null)
         {
            // The key is computed from the updated object, not the original one, so an s that
            // changes the id stores the object under the new id.
            current = get$Object$Id_0_0.instance.invoke(context, updated);
            if(current != null)
            {
               current = hashtable_put_0_2.instance.invoke(context, hashtable, current, updated);
               if(current != null)
               {
                  context.popOnSuccess();
                  return current;
               }
            }
         }
      }
      context.popOnFailure();
      return null;
   }
}
