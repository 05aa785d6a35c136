/*
 * Expects a list as input and prepends a new inner list. It builds an appl from
 * editor_2._consTransformation_3 with g_591, an editor_2._consAddition_1 appl around k_591, and
 * editor_2.constNil0. After weight annotation this becomes e_591. It checks e_591 against the
 * bound t_690 and subtracts it to get d_591. Then it recursively derives over ([h_591 | j_591],
 * l_591) bounded by d_591, giving f_591. The result is [[e_591 | f_591] | input]. All bindings
 * follow first-use-or-match against references shared with the caller.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted1191 extends Strategy  {

	TermReference k_591;
	TermReference t_690;
	TermReference h_591;
	TermReference j_591;
	TermReference l_591;
	TermReference g_591;
	TermReference d_591;
	TermReference e_591;
	TermReference f_591;

	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory termFactory = context.getFactory();
		IStrategoTerm original = null;
		IStrategoTerm tail = null;
		IStrategoTerm copy = null;
		original = term;
		// g_591 and k_591 must be bound before the appl can be built; otherwise the strategy fails
		// at once.
		if(g_591.value != null && k_591.value != null) {
			term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{g_591.value, termFactory.makeAppl(editor_2._consAddition_1, new IStrategoTerm[]{k_591.value}), editor_2.constNil0});
			// set$Weight$To$Anno_0_0 runs on the freshly built appl, and its result, not the bare
			// appl, is what e_591 binds to.
			term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
			if(term != null) {
				// bind the variable on first use, otherwise the result must match it
				if(e_591.value == null) { e_591.value = term; }
				else if(e_591.value != term && !e_591.value.match(term)) return null;
				// This call acts only as a guard: its result is overwritten on the next line, but
				// a null here still aborts the strategy.
				term = bound$On$Weight_0_1.instance.invoke(context, term, t_690.value);
				if(term != null && e_591.value != null) {
					term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, e_591.value, t_690.value);
					if(term != null) {
						if(d_591.value == null) { d_591.value = term; }
						else if(d_591.value != term && !d_591.value.match(term)) return null;
						if(h_591.value != null && j_591.value != null && l_591.value != null) {
							// j_591 must be a list so h_591 can be consed onto it. For example,
							// h_591 = a and j_591 = [b] give [a, b] as the first tuple element.
							IStrategoList restList = Term.checkListTail(j_591.value);
							if(restList != null) {
								term = termFactory.makeTuple(new IStrategoTerm[]{termFactory.makeListCons(h_591.value, restList), l_591.value});
								term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, g_591.value, d_591.value);
								if(term != null) {
									if(f_591.value == null) { f_591.value = term; }
									else if(f_591.value != term && !f_591.value.match(term)) return null;
									// Like the copies here, tail ends up as the original input
									// term, which is the outer list that receives the new head.
									term = original;
									copy = original;
									tail = term;
									term = copy;
									if(e_591.value != null && f_591.value != null) {
										IStrategoList outerTail = Term.checkListTail(tail);
										if(outerTail != null) {
											// f_591 must itself be a list to serve as the inner
											// tail. For example, e_591 = E, f_591 = [F] and input
											// [x] give [[E, F], x].
											IStrategoList innerTail = Term.checkListTail(f_591.value);
											if(innerTail != null) {
												term = termFactory.makeListCons(termFactory.makeListCons(e_591.value, innerTail), outerTail);
												return term;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached on any unbound reference, failed call, mismatched binding or non-list value;
		// references bound earlier keep their values.
		return null;
	}

}
