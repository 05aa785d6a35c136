/*
 * Runs one call to on$Att_1_1. The saver, checker and pretty-printer arguments are wrapped in
 * TermReference cells and placed on a lifted70 instance. The input term's result from on$Att_1_1
 * is returned, or null when that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class set$Att_0_3 extends Strategy 
{ 
	 public static set$Att_0_3 instance = new set$Att_0_3();
		
	 public IStrategoTerm invoke(Context context, IStrategoTerm terminal_2_0, IStrategoTerm aChecker_0, IStrategoTerm aSaver_0, IStrategoTerm aPrettyPrinter_0) 
	 {{
		 TermReference g_680 = new TermReference(aSaver_0);
		 TermReference f_680 = new TermReference(aChecker_0);
		 TermReference h_680 = new TermReference(aPrettyPrinter_0);
		 context.push("setAtt_0_3");
		 lifted70 lifted70 = new lifted70();
		 lifted70.g_680 = g_680;
		 lifted70.f_680 = f_680;
		 lifted70.h_680 = h_680;
		 // The checker reaches on$Att_1_1 twice: inside lifted70 through its reference, and
		 // directly as the plain value read back from that reference.
		 terminal_2_0 = (on$Att_1_1.instance.invoke(context, terminal_2_0, lifted70, f_680.value));
		 if (terminal_2_0 == null)
		 {
			 context.popOnFailure();
			 return null;
		 }
		 context.popOnSuccess();
		 return terminal_2_0;
	}}
}
