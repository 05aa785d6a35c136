/*
 * Simplifies an APath(s) term by running bottomup_1_0 over s with lifted751 and wrapping the
 * result back in APath. If that traversal fails, a second traversal with lifted753 is tried on the
 * original s. When that also fails, or the input is not an APath, the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;

public class simplify$A$Path_0_0 extends Strategy 
{ 
	 public static simplify$A$Path_0_0 instance = new simplify$A$Path_0_0();
		
	 @Override
	 public IStrategoTerm invoke(Context context, IStrategoTerm terminal_136_0) 
	 {{
		 ITermFactory termFactory = context.getFactory();
		 context.push("simplifyAPath_0_0");
		 IStrategoTerm expr_116_0 = terminal_136_0;
		 // Non-application inputs get null and match neither block.
		 IStrategoConstructor expr_consterm_116_0 = terminal_136_0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)terminal_136_0).getConstructor() : null;
		 if (expr_consterm_116_0 == editor_2._consAPath_1)
		 {
			 IStrategoTerm var_s_115_0 = null;
			 var_s_115_0 = terminal_136_0.getSubterm(0);
			 // bottomup_1_0 applies lifted751 to every node from the leaves upward. The traversal
			 // fails as soon as lifted751 fails at any node.
			 terminal_136_0 = (bottomup_1_0.instance.invoke(context, var_s_115_0, lifted751.instance));
			 if (terminal_136_0 != null)
			 {
				 terminal_136_0 = (termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm [] {terminal_136_0}));
				 context.popOnSuccess();
				 return terminal_136_0;
			 }
			 // Restores the input so the lifted753 attempt starts from the untouched APath.
			 terminal_136_0 = expr_116_0;
		 }
		 if (expr_consterm_116_0 == editor_2._consAPath_1)
		 {
			 IStrategoTerm var_s_113_1 = null;
			 var_s_113_1 = terminal_136_0.getSubterm(0);
			 terminal_136_0 = (bottomup_1_0.instance.invoke(context, var_s_113_1, lifted753.instance));
			 if (terminal_136_0 == null)
			 {
				 context.popOnFailure();
				 return null;
			 }
			 // Only the traversed contents are replaced; the outer APath constructor is rebuilt as
			 // it was.
			 terminal_136_0 = (termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm [] {terminal_136_0}));
			 context.popOnSuccess();
			 return terminal_136_0;
		 }
		 context.popOnFailure();
		 return null;
	}}
}
