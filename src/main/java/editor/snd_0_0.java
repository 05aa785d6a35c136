/*
 * Returns the second element of a list, or the second component of a pair, and fails for anything
 * else. For example, [a, b, c] gives b and (x, y) gives y, while [a], [] and (x, y, z) fail. The
 * list case is tried first, then the pair case. On the else path the same two checks run once more
 * before failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class snd_0_0 extends Strategy 
{ 
	 public static snd_0_0 instance = new snd_0_0();
		
	 @Override
	 public IStrategoTerm invoke(Context context, IStrategoTerm terminal_0_0) 
	 {{
		 IStrategoTerm expr_130_0 = terminal_0_0;
		 IStrategoTerm expr_pat_u2_128_0 = null;
		 // Needs at least two elements: a non-empty list whose tail is also non-empty.
		 if (terminal_0_0.getTermType() == IStrategoTerm.LIST && !((IStrategoList)terminal_0_0).isEmpty())
		 {
			 IStrategoTerm lifted_132_0 = ((IStrategoList)terminal_0_0).tail();
			 if (lifted_132_0.getTermType() == IStrategoTerm.LIST && !((IStrategoList)lifted_132_0).isEmpty())
			 {
				 IStrategoTerm lifted_134_0 = ((IStrategoList)lifted_132_0).head();
				 expr_pat_u2_128_0 = lifted_134_0;
				 terminal_0_0 = lifted_134_0;
				 return terminal_0_0;
			 }
		 }
		 terminal_0_0 = expr_130_0;
		 IStrategoTerm expr_4_0 = terminal_0_0;
		 // Only a tuple with exactly two subterms counts; a triple falls through.
		 if (terminal_0_0.getTermType() == IStrategoTerm.TUPLE && terminal_0_0.getSubtermCount() == 2)
		 {
			 IStrategoTerm lifted3_0 = terminal_0_0.getSubterm(1);
			 terminal_0_0 = (lifted3_0);
		 }
		 else
		 {
			 terminal_0_0 = expr_4_0;
			 IStrategoTerm expr_pat_u21_127_0 = null;
			 if (terminal_0_0.getTermType() == IStrategoTerm.LIST && !((IStrategoList)terminal_0_0).isEmpty())
			 {
				 IStrategoTerm lifted_129_0 = ((IStrategoList)terminal_0_0).tail();
				 if (lifted_129_0.getTermType() == IStrategoTerm.LIST && !((IStrategoList)lifted_129_0).isEmpty())
				 {
					 IStrategoTerm lifted_131_0 = ((IStrategoList)lifted_129_0).head();
					 expr_pat_u21_127_0 = lifted_131_0;
					 terminal_0_0 = lifted_131_0;
					 return terminal_0_0;
				 }
			 }
			 terminal_0_0 = expr_4_0;
			 if (terminal_0_0.getTermType() != IStrategoTerm.TUPLE || terminal_0_0.getSubtermCount() != 2)
			 {
				 // The frame is pushed only to be popped as a failure; success paths never touch
				 // the context stack.
				 context.push("snd_0_0");
				 context.popOnFailure();
				 return null;
			 }
			 IStrategoTerm lifted_1_1 = terminal_0_0.getSubterm(1);
			 terminal_0_0 = (lifted_1_1);
		 }
		 return terminal_0_0;
	}}
}
