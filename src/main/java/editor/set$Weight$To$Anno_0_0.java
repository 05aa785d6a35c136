/*
 * Adds a computed weight to a Transformation node. For Transformation(AS, Cons, Anns) it runs
 * compute$Weight_0_0 on the whole term, then rebuilds the node with Weight(w) put in front of the
 * list in the third position. The strategy fails on any other input, a failed weight computation,
 * or a third subterm that is not a list. The second block repeats the first block's steps on the
 * restored input, and only its outcome reaches the caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class set$Weight$To$Anno_0_0 extends Strategy 
{ 
	 public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();
		
	 @Override
	 public IStrategoTerm invoke(Context context, IStrategoTerm terminal_5_0) 
	 {{
		 ITermFactory termFactory = context.getFactory();
		 context.push("setWeightToAnno_0_0");
		 IStrategoTerm expr_114_0 = terminal_5_0;
		 // Lists, tuples and other non-application terms get null here, so they match neither
		 // block and fail at the end.
		 IStrategoConstructor expr_consterm_114_0 = terminal_5_0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)terminal_5_0).getConstructor() : null;
		 if (expr_consterm_114_0 == editor_2._consTransformation_3)
		 {
			 IStrategoTerm var_AS_37_0 = null;
			 IStrategoTerm var_Cons_38_0 = null;
			 IStrategoTerm var_Anns_0 = null;
			 IStrategoTerm tmpTerm0 = null;
			 IStrategoTerm var_term_396_0 = null;
			 var_AS_37_0 = terminal_5_0.getSubterm(0);
			 var_Cons_38_0 = terminal_5_0.getSubterm(1);
			 var_Anns_0 = terminal_5_0.getSubterm(2);
			 // Saved because compute$Weight_0_0 replaces the current term with the weight, while
			 // the rebuild needs the original node.
			 var_term_396_0 = terminal_5_0;
			 terminal_5_0 = (compute$Weight_0_0.instance.invoke(context, terminal_5_0));
			 if (terminal_5_0 != null)
			 {
				 tmpTerm0 = terminal_5_0;
				 terminal_5_0 = var_term_396_0;
				 // checkListTail gives the list or null; a non-list third subterm ends this
				 // attempt without building anything.
				 IStrategoList expr_var_Anns_37_0 = Term.checkListTail(var_Anns_0);
				 if (expr_var_Anns_37_0 != null)
				 {
					 // Example: Transformation(a, c, [x]) with weight w becomes Transformation(a,
					 // c, [Weight(w), x]); earlier entries keep their order behind the new one.
					 terminal_5_0 = (termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm [] {var_AS_37_0, var_Cons_38_0, termFactory.makeListCons(termFactory.makeAppl(editor_2._consWeight_1, new IStrategoTerm [] {tmpTerm0}), expr_var_Anns_37_0)}));
					 context.popOnSuccess();
					 return terminal_5_0;
				 }
			 }
			 // Restores the input so the second block matches the original node again.
			 terminal_5_0 = expr_114_0;
		 }
		 if (expr_consterm_114_0 == editor_2._consTransformation_3)
		 {
			 IStrategoTerm var_AS_36_0 = null;
			 IStrategoTerm var_Cons_37_0 = null;
			 IStrategoTerm var_Anns_39_0 = null;
			 IStrategoTerm tmpTerm1 = null;
			 IStrategoTerm var_term_393_0 = null;
			 var_AS_36_0 = terminal_5_0.getSubterm(0);
			 var_Cons_37_0 = terminal_5_0.getSubterm(1);
			 var_Anns_39_0 = terminal_5_0.getSubterm(2);
			 var_term_393_0 = terminal_5_0;
			 terminal_5_0 = (compute$Weight_0_0.instance.invoke(context, terminal_5_0));
			 // Unlike the first block, a failure here ends the strategy instead of falling
			 // through.
			 if (terminal_5_0 == null)
			 {
				 context.popOnFailure();
				 return null;
			 }
			 tmpTerm1 = terminal_5_0;
			 terminal_5_0 = var_term_393_0;
			 IStrategoList expr_var_Anns_36_0 = Term.checkListTail(var_Anns_39_0);
			 if (expr_var_Anns_36_0 == null)
			 {
				 context.popOnFailure();
				 return null;
			 }
			 terminal_5_0 = (termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm [] {var_AS_36_0, var_Cons_37_0, termFactory.makeListCons(termFactory.makeAppl(editor_2._consWeight_1, new IStrategoTerm [] {tmpTerm1}), expr_var_Anns_36_0)}));
			 context.popOnSuccess();
			 return terminal_5_0;
		 }
		 context.popOnFailure();
		 return null;
	}}
}
