/*
 * Computes a relative-size figure for a term. It runs nr$Nodes_0_0 and $Nr$Nodes_0_0 on the same
 * input and divides the first result by the second with divr_0_0. The quotient is then subtracted
 * from editor_2.const477 with subt_0_0. If any step fails, the whole chain runs once more from the
 * saved input, and only a failure there fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.divr_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class so$How$Small$Is$This$Node$Relatively_0_0 extends Strategy 
{ 
	 public static so$How$Small$Is$This$Node$Relatively_0_0 instance = new so$How$Small$Is$This$Node$Relatively_0_0();
		
	 @Override
	 public IStrategoTerm invoke(Context context, IStrategoTerm terminal_0_0) 
	 {{
		 ITermFactory termFactory = context.getFactory();
		 context.push("soHowSmallIsThisNodeRelatively_0_0");
		 IStrategoTerm tmpTerm0 = terminal_0_0;
		 IStrategoTerm var_nodes_0 = null;
		 IStrategoTerm tmpTerm1 = null;
		 // Needed because nr$Nodes_0_0 replaces the current term with its count, while
		 // $Nr$Nodes_0_0 must see the original input.
		 tmpTerm1 = terminal_0_0;
		 terminal_0_0 = (nr$Nodes_0_0.instance.invoke(context, terminal_0_0));
		 if (terminal_0_0 != null)
		 {
			 var_nodes_0 = terminal_0_0;
			 terminal_0_0 = tmpTerm1;
			 terminal_0_0 = ($Nr$Nodes_0_0.instance.invoke(context, terminal_0_0));
			 if (terminal_0_0 != null)
			 {
				 // Order matters here: divr divides the first component by the second. For
				 // example, counts 3 and 12 give 3 divided by 12, which is 0.25.
				 terminal_0_0 = (termFactory.makeTuple(new IStrategoTerm [] {var_nodes_0, terminal_0_0}));
				 terminal_0_0 = (divr_0_0.instance.invoke(context, terminal_0_0));
				 if (terminal_0_0 != null)
				 {
					 // subt subtracts the second component from the first, giving const477 minus
					 // the quotient.
					 terminal_0_0 = (termFactory.makeTuple(new IStrategoTerm [] {editor_2.const477, terminal_0_0}));
					 terminal_0_0 = (subt_0_0.instance.invoke(context, terminal_0_0));
					 if (terminal_0_0 != null)
					 {
						 context.popOnSuccess();
						 return terminal_0_0;
					 }
				 }
			 }
		 }
		 // Restores the input before the second run of the same chain.
		 terminal_0_0 = tmpTerm0;
		 IStrategoTerm var_nodes_1 = null;
		 IStrategoTerm tmpTerm3 = null;
		 tmpTerm3 = terminal_0_0;
		 terminal_0_0 = (nr$Nodes_0_0.instance.invoke(context, terminal_0_0));
		 if (terminal_0_0 == null)
		 {
			 context.popOnFailure();
			 return null;
		 }
		 var_nodes_1 = terminal_0_0;
		 terminal_0_0 = tmpTerm3;
		 // Uses tmpTerm3, not the node count, as its input, for the same reason as in the first
		 // run.
		 terminal_0_0 = ($Nr$Nodes_0_0.instance.invoke(context, terminal_0_0));
		 if (terminal_0_0 == null)
		 {
			 context.popOnFailure();
			 return null;
		 }
		 terminal_0_0 = (termFactory.makeTuple(new IStrategoTerm [] {var_nodes_1, terminal_0_0}));
		 terminal_0_0 = (divr_0_0.instance.invoke(context, terminal_0_0));
		 if (terminal_0_0 == null)
		 {
			 context.popOnFailure();
			 return null;
		 }
		 terminal_0_0 = (termFactory.makeTuple(new IStrategoTerm [] {editor_2.const477, terminal_0_0}));
		 terminal_0_0 = (subt_0_0.instance.invoke(context, terminal_0_0));
		 if (terminal_0_0 == null)
		 {
			 context.popOnFailure();
			 return null;
		 }
		 context.popOnSuccess();
		 return terminal_0_0;
	}}
}
