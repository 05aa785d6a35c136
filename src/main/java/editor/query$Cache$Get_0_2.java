/*
 * Looks up a cached result for a name under a type. The type term is turned into a type name, and
 * a tuple of that type name, the name and the current input term is passed to $Query$Cache_0_0,
 * whose result is returned. When the type name cannot be computed, the failure is reported with
 * the stack frame names and no lookup is made for that pass. The sequence runs in two passes from
 * the same input, and only a failure in the second pass makes the strategy return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class query$Cache$Get_0_2 extends Strategy 
{ 
   public static query$Cache$Get_0_2 instance = new query$Cache$Get_0_2();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm p_name, IStrategoTerm p_type)
   { 
      ITermFactory termFactory = context.getFactory();
      // Each return below comes after popOnSuccess or popOnFailure, so this frame is always
      // removed. The pushed name also appears in the frame names gathered for failure reports.
      context.push("queryCacheGet_0_2");
      IStrategoTerm input = term;
      IStrategoTerm key = null;
      IStrategoTerm typeName = null;
      IStrategoTerm current = null;
      key = term;
      current = term;
      IStrategoTerm beforeTypeName = term;
      // The type name comes from the type argument alone, not from the current term; null means it
      // could not be computed.
      term = type$Name_0_0.instance.invoke(context, p_type);
      firstAttempt:
      {
         if(term == null)
         {
            // Report the failure together with the current stack trace
            term = beforeTypeName;
            IStrategoTerm failing = null;
            IStrategoTerm frames = null;
            IStrategoTerm reported = null;
            failing = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            {
               break firstAttempt;
            }
            frames = term;
            reported = failing;
            // Even when this report returns a term, typeName stays null, so the lookup below is
            // skipped and control moves on to the second pass.
            term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const461, frames);
            if(term == null)
            {
               break firstAttempt;
            }
         }
         else
         {
            typeName = term;
         }
         term = current;
         if(typeName != null)
         {
            // The key is ordered as type name, then name, then the original input term.
            term = termFactory.makeTuple(new IStrategoTerm[] {typeName, p_name, key});
            term = $Query$Cache_0_0.instance.invoke(context, term);
            if(term != null)
            {
               context.popOnSuccess();
               return term;
            }
         }
      }
      // The second pass restarts from the saved input, so nothing bound in the first pass carries
      // over.
      term = input;
      IStrategoTerm retryKey = null;
      IStrategoTerm retryTypeName = null;
      IStrategoTerm retryCurrent = null;
      retryKey = term;
      retryCurrent = term;
      IStrategoTerm retryBeforeTypeName = term;
      term = type$Name_0_0.instance.invoke(context, p_type);
      if(term == null)
      {
         term = retryBeforeTypeName;
         IStrategoTerm failing = null;
         IStrategoTerm frames = null;
         IStrategoTerm reported = null;
         failing = term;
         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
         if(term == null)
         {
            context.popOnFailure();
            return null;
         }
         frames = term;
         reported = failing;
         term = report_with_failure_0_2.instance.invoke(context, reported, editor_2.const461, frames);
         if(term == null)
         {
            context.popOnFailure();
            return null;
         }
      }
      else
      {
         retryTypeName = term;
      }
      term = retryCurrent;
      // With no type name this point is reached only after a report that returned a term, and that
      // still counts as failure.
      if(retryTypeName == null)
      {
         context.popOnFailure();
         return null;
      }
      term = termFactory.makeTuple(new IStrategoTerm[] {retryTypeName, p_name, retryKey});
      term = $Query$Cache_0_0.instance.invoke(context, term);
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      context.popOnSuccess();
      return term;
   }
}
