/*
 * Stores a query under a name and type as a dynamic rule, then returns the input term unchanged.
 * The type term gives a type name. dr_set_rule_0_3 then receives rule name editor_2.const458, an
 * annotated key tuple of type name, name and query, and a value tuple of editor_2.const459 and the
 * input. If storing fails, report_failure_1_0 reports it with the stack frame names and a
 * lifted1033 that holds the input, and a report that succeeds still returns the input. If the
 * first pass does not return, the same steps run again from the input, and only a failure there
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class query$Cache$Put_0_3 extends Strategy 
{ 
   public static query$Cache$Put_0_3 instance = new query$Cache$Put_0_3();

   public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm p_name, IStrategoTerm p_query, IStrategoTerm p_type)
   { 
      ITermFactory termFactory = context.getFactory();
      context.push("queryCachePut_0_3");
      IStrategoTerm input = term;
      IStrategoTerm typeName = null;
      IStrategoTerm current = null;
      IStrategoTerm result = null;
      // result holds the input, so every successful exit returns it, whatever dr_set_rule_0_3 or
      // the report produced.
      result = term;
      IStrategoTerm beforeSet = term;
      IStrategoTerm matched = null;
      IStrategoTerm ruleName = null;
      IStrategoTerm ruleKey = null;
      IStrategoTerm scope = null;
      IStrategoTerm scopeCopy = null;
      IStrategoTerm scopeArg = null;
      current = term;
      term = type$Name_0_0.instance.invoke(context, p_type);
      if(term != null)
      {
         typeName = term;
         matched = term;
         // The type name is the current term given to dr_set_rule_0_3.
         scope = term;
         ruleName = editor_2.const458;
         scopeCopy = scope;
         // The key tuple carries the annotations of editor_2.constCons37, which
         // Term.checkListAnnos checks as a list of annotations.
         term = termFactory.annotateTerm(termFactory.makeTuple(new IStrategoTerm[] {typeName, p_name, p_query}), Term.checkListAnnos(termFactory, editor_2.constCons37));
         ruleKey = term;
         scopeArg = scopeCopy;
         // The stored value pairs editor_2.const459 with the term this strategy was called on.
         term = termFactory.makeTuple(new IStrategoTerm[] {editor_2.const459, current});
         term = dr_set_rule_0_3.instance.invoke(context, scopeArg, ruleName, ruleKey, term);
         if(term != null)
         {
            term = matched;
            term = result;
            context.popOnSuccess();
            return term;
         }
      }
      // Storing the rule failed: report it with the current stack trace
      term = beforeSet;
      // A fresh reference starts empty, so the first branch below binds it to the saved input. The
      // report then receives that input.
      TermReference failed = new TermReference();
      firstReport:
      {
         if(failed.value == null)
         {
            failed.value = term;
         }
         else if(failed.value != term && !failed.value.match(term))
         {
            break firstReport;
         }
         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
         if(term != null)
         {
            // lifted1033 carries the bound input reference in x_539 into report_failure_1_0, which
            // is applied to the frame names.
            lifted1033 report = new lifted1033();
            report.x_539 = failed;
            term = report_failure_1_0.instance.invoke(context, term, report);
            if(term != null)
            {
               term = result;
               context.popOnSuccess();
               return term;
            }
         }
      }
      // The second pass repeats the store and then the report from the saved input. A failure at
      // any step here makes the strategy fail.
      term = input;
      IStrategoTerm retryTypeName = null;
      IStrategoTerm retryCurrent = null;
      IStrategoTerm retryResult = null;
      retryResult = term;
      IStrategoTerm retryBeforeSet = term;
      IStrategoTerm retryMatched = null;
      IStrategoTerm retryRuleName = null;
      IStrategoTerm retryRuleKey = null;
      IStrategoTerm retryScope = null;
      IStrategoTerm retryScopeCopy = null;
      IStrategoTerm retryScopeArg = null;
      retryCurrent = term;
      term = type$Name_0_0.instance.invoke(context, p_type);
      if(term != null)
      {
         retryTypeName = term;
         retryMatched = term;
         retryScope = term;
         retryRuleName = editor_2.const458;
         retryScopeCopy = retryScope;
         term = termFactory.annotateTerm(termFactory.makeTuple(new IStrategoTerm[] {retryTypeName, p_name, p_query}), Term.checkListAnnos(termFactory, editor_2.constCons37));
         retryRuleKey = term;
         retryScopeArg = retryScopeCopy;
         term = termFactory.makeTuple(new IStrategoTerm[] {editor_2.const459, retryCurrent});
         term = dr_set_rule_0_3.instance.invoke(context, retryScopeArg, retryRuleName, retryRuleKey, term);
         if(term != null)
         {
            term = retryMatched;
            term = retryResult;
            context.popOnSuccess();
            return term;
         }
      }
      term = retryBeforeSet;
      TermReference retryFailed = new TermReference();
      if(retryFailed.value == null)
      {
         retryFailed.value = term;
      }
      else if(retryFailed.value != term && !retryFailed.value.match(term))
      {
         context.popOnFailure();
         return null;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      lifted1033 retryReport = new lifted1033();
      retryReport.x_539 = retryFailed;
      term = report_failure_1_0.instance.invoke(context, term, retryReport);
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      term = retryResult;
      context.popOnSuccess();
      return term;
   }
}
