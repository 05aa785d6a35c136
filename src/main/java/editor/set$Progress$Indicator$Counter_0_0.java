/*
 * Records one dynamic rule through dr_set_rule_0_3 and, on success, returns the input term
 * unchanged, so the strategy's only effect is the rule it sets. The call gets the input as current
 * term, editor_2.const267 and editor_2.constCons37 as the first two term arguments, and the pair
 * (editor_2.const268, input) as the last. If the first attempt fails, the same steps run once more
 * from the saved input. Only a failure there makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Progress$Indicator$Counter_0_0 extends Strategy 
{ 
	 public static set$Progress$Indicator$Counter_0_0 instance = new set$Progress$Indicator$Counter_0_0();
		
	 @Override
	 public IStrategoTerm invoke(Context context, IStrategoTerm terminal_3_0) 
	 {{
		 ITermFactory termFactory = context.getFactory();
		 context.push("setProgressIndicatorCounter_0_0");
		 // Keeps the untouched input so the fallback branch can restart from it after a failed
		 // first attempt.
		 IStrategoTerm tmpTerm0 = terminal_3_0;
		 IStrategoTerm var_next_3_0 = null;
		 IStrategoTerm var_term_459_0 = null;
		 IStrategoTerm tmpTerm1 = null;
		 IStrategoTerm var_name_659_0 = null;
		 IStrategoTerm var_funs_659_0 = null;
		 IStrategoTerm var_funs_660_0 = null;
		 IStrategoTerm var_fun_659_0 = null;
		 var_next_3_0 = terminal_3_0;
		 var_term_459_0 = terminal_3_0;
		 tmpTerm1 = terminal_3_0;
		 var_name_659_0 = editor_2.const267;
		 var_funs_660_0 = tmpTerm1;
		 var_fun_659_0 = editor_2.constCons37;
		 var_funs_659_0 = var_funs_660_0;
		 // Builds the value pair; for an input t it is (const268, t).
		 terminal_3_0 = (termFactory.makeTuple(new IStrategoTerm [] {editor_2.const268, var_term_459_0}));
		 terminal_3_0 = (dr_set_rule_0_3.instance.invoke(context, var_funs_659_0, var_name_659_0, var_fun_659_0, terminal_3_0));
		 if (terminal_3_0 == null)
		 {
			 // Starts the second attempt from the original input, not from the null left by the
			 // failed call.
			 terminal_3_0 = tmpTerm0;
			 IStrategoTerm var_next_2_0 = null;
			 IStrategoTerm var_term_457_0 = null;
			 IStrategoTerm tmpTerm2 = null;
			 IStrategoTerm var_name_657_0 = null;
			 IStrategoTerm var_funs_657_0 = null;
			 IStrategoTerm var_funs_658_0 = null;
			 IStrategoTerm var_fun_657_0 = null;
			 var_next_2_0 = terminal_3_0;
			 var_term_457_0 = terminal_3_0;
			 tmpTerm2 = terminal_3_0;
			 var_name_657_0 = editor_2.const267;
			 var_funs_658_0 = tmpTerm2;
			 var_fun_657_0 = editor_2.constCons37;
			 var_funs_657_0 = var_funs_658_0;
			 terminal_3_0 = (termFactory.makeTuple(new IStrategoTerm [] {editor_2.const268, var_term_457_0}));
			 terminal_3_0 = (dr_set_rule_0_3.instance.invoke(context, var_funs_657_0, var_name_657_0, var_fun_657_0, terminal_3_0));
			 if (terminal_3_0 == null)
			 {
				 context.popOnFailure();
				 return null;
			 }
			 terminal_3_0 = var_next_2_0;
		 }
		 else
		 {
			 // The result of dr_set_rule_0_3 is dropped; the caller gets the original input back.
			 terminal_3_0 = var_next_3_0;
		 }
		 context.popOnSuccess();
		 return terminal_3_0;
	}}
}
