/*
 * Rewrites one path step by the first of several local simplification rules that matches, and
 * fails when none does. Each rule inspects a Step(s, rest) node, comparing constructors by
 * identity. A rule returns a new AbsPath node, one of the node's own subterms, or the shared
 * constant constAbbrContextStep0. Rules are tried top to bottom and the first hit wins; the list
 * of six rules appears twice in the same order. Success paths return without touching the context
 * stack, and only the final failure path pushes and pops a frame.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class simplify$A$Path$Component_0_0 extends Strategy 
{ 
	 public static simplify$A$Path$Component_0_0 instance = new simplify$A$Path$Component_0_0();
		
	 @Override
	 public IStrategoTerm invoke(Context context, IStrategoTerm terminal_0_0) 
	 {{
		 ITermFactory termFactory = context.getFactory();
		 IStrategoTerm expr_142_0 = terminal_0_0;
		 // Read once; non-application inputs get null and skip every rule. Each rule restores the
		 // current term from expr_142_0 when it does not match.
		 IStrategoConstructor expr_consterm_142_0 = terminal_0_0.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)terminal_0_0).getConstructor() : null;
		 // Rule: Step(RootPath, rest) becomes AbsPath(rest). Because it comes first,
		 // Step(RootPath, AbbrContextStep) yields AbsPath(AbbrContextStep) rather than the bare
		 // RootPath the trailing-context rule would give.
		 if (expr_consterm_142_0 == editor_2._consStep_2)
		 {
			 IStrategoTerm var_rest_139_0 = null;
			 IStrategoTerm expr_var_s_167_0 = terminal_0_0.getSubterm(0);
			 if (expr_var_s_167_0.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)expr_var_s_167_0).getConstructor())
			 {
				 var_rest_139_0 = terminal_0_0.getSubterm(1);
				 terminal_0_0 = (termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm [] {var_rest_139_0}));
				 return terminal_0_0;
			 }
			 terminal_0_0 = expr_142_0;
		 }
		 // Rule: a leading AbbrContextStep is dropped, so Step(AbbrContextStep, rest) becomes
		 // rest. Step(AbbrContextStep, AbbrContextStep) therefore yields its second subterm.
		 if (expr_consterm_142_0 == editor_2._consStep_2)
		 {
			 IStrategoTerm var_rest_138_0 = null;
			 IStrategoTerm expr_var_s_165_0 = terminal_0_0.getSubterm(0);
			 if (expr_var_s_165_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)expr_var_s_165_0).getConstructor())
			 {
				 var_rest_138_0 = terminal_0_0.getSubterm(1);
				 terminal_0_0 = (var_rest_138_0);
				 return terminal_0_0;
			 }
			 terminal_0_0 = expr_142_0;
		 }
		 // Rule: a trailing AbbrContextStep is dropped, so Step(s, AbbrContextStep) becomes s,
		 // whatever s is.
		 if (expr_consterm_142_0 == editor_2._consStep_2)
		 {
			 IStrategoTerm var_s_131_0 = null;
			 var_s_131_0 = terminal_0_0.getSubterm(0);
			 IStrategoTerm expr_var_s_163_0 = terminal_0_0.getSubterm(1);
			 if (expr_var_s_163_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)expr_var_s_163_0).getConstructor())
			 {
				 terminal_0_0 = (var_s_131_0);
				 return terminal_0_0;
			 }
			 terminal_0_0 = expr_142_0;
		 }
		 // Rule: a parent step cancels the step before it. Step(s, Step(AbbrParentStep, rest))
		 // becomes rest, and s is discarded.
		 if (expr_consterm_142_0 == editor_2._consStep_2)
		 {
			 IStrategoTerm var_rest_133_0 = null;
			 IStrategoTerm expr_var_s_159_0 = terminal_0_0.getSubterm(1);
			 if (expr_var_s_159_0.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)expr_var_s_159_0).getConstructor())
			 {
				 IStrategoTerm expr_var_s_160_0 = expr_var_s_159_0.getSubterm(0);
				 if (expr_var_s_160_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)expr_var_s_160_0).getConstructor())
				 {
					 var_rest_133_0 = expr_var_s_159_0.getSubterm(1);
					 terminal_0_0 = (var_rest_133_0);
					 return terminal_0_0;
				 }
			 }
			 terminal_0_0 = expr_142_0;
		 }
		 // Rule: Step(AbbrConsumeStep, rest), where rest is not itself a Step, collapses to the
		 // constant constAbbrContextStep0 and rest is lost. Together with the next rule, this
		 // covers every step whose first part is AbbrConsumeStep.
		 if (expr_consterm_142_0 == editor_2._consStep_2)
		 {
			 IStrategoTerm var_rest_0 = null;
			 IStrategoTerm expr_var_s_157_0 = terminal_0_0.getSubterm(0);
			 if (expr_var_s_157_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)expr_var_s_157_0).getConstructor())
			 {
				 var_rest_0 = terminal_0_0.getSubterm(1);
				 terminal_0_0 = (var_rest_0);
				 IStrategoTerm lifted_161_0 = terminal_0_0;
				 // Negative test: rest passes when it is not an application or is an application
				 // of a constructor other than Step.
				 if (terminal_0_0.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)terminal_0_0).getConstructor())
				 {
					 terminal_0_0 = lifted_161_0;
					 terminal_0_0 = (editor_2.constAbbrContextStep0);
					 return terminal_0_0;
				 }
			 }
			 terminal_0_0 = expr_142_0;
		 }
		 // Rule: Step(AbbrConsumeStep, Step(x, rest)) becomes rest, dropping both the consume step
		 // and x.
		 if (expr_consterm_142_0 == editor_2._consStep_2)
		 {
			 IStrategoTerm var_rest_126_0 = null;
			 IStrategoTerm expr_var_s_154_0 = terminal_0_0.getSubterm(0);
			 if (expr_var_s_154_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)expr_var_s_154_0).getConstructor())
			 {
				 IStrategoTerm expr_var_s_155_0 = terminal_0_0.getSubterm(1);
				 if (expr_var_s_155_0.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)expr_var_s_155_0).getConstructor())
				 {
					 var_rest_126_0 = expr_var_s_155_0.getSubterm(1);
					 terminal_0_0 = (var_rest_126_0);
					 return terminal_0_0;
				 }
			 }
			 terminal_0_0 = expr_142_0;
		 }
		 // From here the six rules are tried again in the same order with the same results; this
		 // one is the RootPath-to-AbsPath rule.
		 if (expr_consterm_142_0 == editor_2._consStep_2)
		 {
			 IStrategoTerm var_rest_124_0 = null;
			 IStrategoTerm expr_var_s_150_0 = terminal_0_0.getSubterm(0);
			 if (expr_var_s_150_0.getTermType() == IStrategoTerm.APPL && editor_2._consRootPath_0 == ((IStrategoAppl)expr_var_s_150_0).getConstructor())
			 {
				 var_rest_124_0 = terminal_0_0.getSubterm(1);
				 terminal_0_0 = (termFactory.makeAppl(editor_2._consAbsPath_1, new IStrategoTerm [] {var_rest_124_0}));
				 return terminal_0_0;
			 }
			 terminal_0_0 = expr_142_0;
		 }
		 // Repeats the rule that drops a leading AbbrContextStep.
		 if (expr_consterm_142_0 == editor_2._consStep_2)
		 {
			 IStrategoTerm var_rest_123_0 = null;
			 IStrategoTerm expr_var_s_148_0 = terminal_0_0.getSubterm(0);
			 if (expr_var_s_148_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)expr_var_s_148_0).getConstructor())
			 {
				 var_rest_123_0 = terminal_0_0.getSubterm(1);
				 terminal_0_0 = (var_rest_123_0);
				 return terminal_0_0;
			 }
			 terminal_0_0 = expr_142_0;
		 }
		 // Repeats the rule that drops a trailing AbbrContextStep and keeps the first subterm.
		 if (expr_consterm_142_0 == editor_2._consStep_2)
		 {
			 IStrategoTerm var_s_116_0 = null;
			 var_s_116_0 = terminal_0_0.getSubterm(0);
			 IStrategoTerm expr_var_s_146_0 = terminal_0_0.getSubterm(1);
			 if (expr_var_s_146_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrContextStep_0 == ((IStrategoAppl)expr_var_s_146_0).getConstructor())
			 {
				 terminal_0_0 = (var_s_116_0);
				 return terminal_0_0;
			 }
			 terminal_0_0 = expr_142_0;
		 }
		 // Repeats the rule where a following AbbrParentStep step cancels the current step.
		 if (expr_consterm_142_0 == editor_2._consStep_2)
		 {
			 IStrategoTerm var_rest_118_0 = null;
			 IStrategoTerm expr_var_s_142_0 = terminal_0_0.getSubterm(1);
			 if (expr_var_s_142_0.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)expr_var_s_142_0).getConstructor())
			 {
				 IStrategoTerm expr_var_s_143_0 = expr_var_s_142_0.getSubterm(0);
				 if (expr_var_s_143_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrParentStep_0 == ((IStrategoAppl)expr_var_s_143_0).getConstructor())
				 {
					 var_rest_118_0 = expr_var_s_142_0.getSubterm(1);
					 terminal_0_0 = (var_rest_118_0);
					 return terminal_0_0;
				 }
			 }
			 terminal_0_0 = expr_142_0;
		 }
		 // Repeats the rule that collapses AbbrConsumeStep followed by a non-Step into
		 // constAbbrContextStep0.
		 if (expr_consterm_142_0 == editor_2._consStep_2)
		 {
			 IStrategoTerm var_rest_1_0 = null;
			 IStrategoTerm expr_var_s_140_0 = terminal_0_0.getSubterm(0);
			 if (expr_var_s_140_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)expr_var_s_140_0).getConstructor())
			 {
				 var_rest_1_0 = terminal_0_0.getSubterm(1);
				 terminal_0_0 = (var_rest_1_0);
				 IStrategoTerm lifted_144_0 = terminal_0_0;
				 if (terminal_0_0.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl)terminal_0_0).getConstructor())
				 {
					 terminal_0_0 = lifted_144_0;
					 terminal_0_0 = (editor_2.constAbbrContextStep0);
					 return terminal_0_0;
				 }
			 }
			 terminal_0_0 = expr_142_0;
		 }
		 // Repeats the rule where AbbrConsumeStep swallows the next step and keeps only that
		 // step's rest.
		 if (expr_consterm_142_0 == editor_2._consStep_2)
		 {
			 IStrategoTerm var_rest_119_0 = null;
			 IStrategoTerm expr_var_s_138_0 = terminal_0_0.getSubterm(0);
			 if (expr_var_s_138_0.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrConsumeStep_0 == ((IStrategoAppl)expr_var_s_138_0).getConstructor())
			 {
				 IStrategoTerm expr_var_s_139_0 = terminal_0_0.getSubterm(1);
				 if (expr_var_s_139_0.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)expr_var_s_139_0).getConstructor())
				 {
					 var_rest_119_0 = expr_var_s_139_0.getSubterm(1);
					 terminal_0_0 = (var_rest_119_0);
					 return terminal_0_0;
				 }
			 }
		 }
		 // The frame is pushed only to be popped as a failure, so the stack ends as it was before
		 // the call.
		 context.push("simplifyAPathComponent_0_0");
		 context.popOnFailure();
		 return null;
	}}
}
