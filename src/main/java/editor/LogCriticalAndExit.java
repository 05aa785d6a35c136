/*
 * Logs the referenced message at the constCritical0 level, with const529 and the input term, then
 * passes the log result to exit.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class LogCriticalAndExit extends Strategy
{
   TermReference message;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      IStrategoTerm backupTerm = null;
      IStrategoTerm term2 = null;
      IStrategoTerm term3 = null;
      // The input is saved so that log receives it as its current term; exit is reached only if
      // logging succeeds.
      backupTerm = term;
      term2 = editor_2.constCritical0;
      term3 = backupTerm;
      term = log_0_3.instance.invoke(context, term3, term2, editor_2.const529, message.value);
      if(term == null)
         return null;

      term = exit_0_0.instance.invoke(context, term);
      if(term == null)
         return null;

      return term;
   }
}
