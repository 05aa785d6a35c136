/*
 * Records one dynamic rule through dr_set_rule_0_3 and, on success, hands back the input
 * unchanged, acting as an identity with a side effect. The input is the current term,
 * editor_2.const475 and editor_2.constCons37 are the first two term arguments, and the pair
 * (editor_2.const476, input) is the last. A failed first attempt is followed by the same steps
 * from the saved input. Only when that second attempt fails does the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class set$Weight$Bound_0_0 extends Strategy 
{ 
	 public static set$Weight$Bound_0_0 instance = new set$Weight$Bound_0_0();
		
	 @Override
	 public IStrategoTerm invoke(Context context, IStrategoTerm terminal_1_0) 
	 {{
		 ITermFactory termFactory = context.getFactory();
		 context.push("setWeightBound_0_0");
		 // Saved so the fallback can start again from the input once the first call has replaced
		 // the current term with null.
		 IStrategoTerm tmpTerm0 = terminal_1_0;
		 IStrategoTerm var_next_447_0 = null;
		 IStrategoTerm var_next_1_0 = null;
		 IStrategoTerm var_term_445_0 = null;
		 IStrategoTerm tmpTerm2 = null;
		 IStrategoTerm var_name_636_0 = null;
		 IStrategoTerm var_funs_636_0 = null;
		 IStrategoTerm var_funs_637_0 = null;
		 IStrategoTerm var_fun_636_0 = null;
		 var_next_447_0 = terminal_1_0;
		 var_next_1_0 = terminal_1_0;
		 var_term_445_0 = terminal_1_0;
		 tmpTerm2 = var_term_445_0;
		 var_name_636_0 = editor_2.const475;
		 var_funs_637_0 = tmpTerm2;
		 var_fun_636_0 = editor_2.constCons37;
		 var_funs_636_0 = var_funs_637_0;
		 // For an input t the stored value is (const476, t); var_next_1_0 holds that same input.
		 terminal_1_0 = (termFactory.makeTuple(new IStrategoTerm [] {editor_2.const476, var_next_1_0}));
		 terminal_1_0 = (dr_set_rule_0_3.instance.invoke(context, var_funs_636_0, var_name_636_0, var_fun_636_0, terminal_1_0));
		 if (terminal_1_0 == null)
		 {
			 // Restores the input before repeating the rule-setting steps.
			 terminal_1_0 = tmpTerm0;
			 IStrategoTerm var_next_445_0 = null;
			 IStrategoTerm var_term_443_0 = null;
			 IStrategoTerm tmpTerm3 = null;
			 IStrategoTerm tmpTerm4 = null;
			 IStrategoTerm var_name_634_0 = null;
			 IStrategoTerm var_funs_634_0 = null;
			 IStrategoTerm var_funs_635_0 = null;
			 IStrategoTerm var_fun_634_0 = null;
			 var_next_445_0 = terminal_1_0;
			 var_term_443_0 = terminal_1_0;
			 tmpTerm3 = terminal_1_0;
			 tmpTerm4 = var_term_443_0;
			 var_name_634_0 = editor_2.const475;
			 var_funs_635_0 = tmpTerm4;
			 var_fun_634_0 = editor_2.constCons37;
			 var_funs_634_0 = var_funs_635_0;
			 terminal_1_0 = (termFactory.makeTuple(new IStrategoTerm [] {editor_2.const476, var_next_445_0}));
			 terminal_1_0 = (dr_set_rule_0_3.instance.invoke(context, var_funs_634_0, var_name_634_0, var_fun_634_0, terminal_1_0));
			 // A failure here is the only way the strategy itself fails.
			 if (terminal_1_0 == null)
			 {
				 context.popOnFailure();
				 return null;
			 }
			 terminal_1_0 = tmpTerm3;
		 }
		 else
		 {
			 // Whatever dr_set_rule_0_3 returned is discarded; the original input is the result.
			 terminal_1_0 = var_next_447_0;
		 }
		 context.popOnSuccess();
		 return terminal_1_0;
	}}
}
