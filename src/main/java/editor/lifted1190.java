/*
 * Expects a list as input and puts one new head element in front of it. It derives a
 * transformation from the pair (h_591, k_591) and binds it to c_591. It subtracts that
 * transformation from the bound t_690 to get z_590, which bounds a recursive derivation over
 * (j_591, l_591) that is bound to a_591. It then concatenates c_591 and a_591 and makes the result
 * the head. Each binding follows first-use-or-match, so it depends on references the caller has
 * already set.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

final class lifted1190 extends Strategy  {

	TermReference h_591;
	TermReference k_591;
	TermReference y_590;
	TermReference t_690;
	TermReference j_591;
	TermReference l_591;
	TermReference g_591;
	TermReference z_590;
	TermReference c_591;
	TermReference a_591;

	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		ITermFactory termFactory = context.getFactory();
		IStrategoTerm original = null;
		IStrategoTerm joined = null;
		IStrategoTerm firstCopy = null;
		IStrategoTerm tail = null;
		IStrategoTerm secondCopy = null;
		original = term;
		// Both h_591 and k_591 must already be bound; if either is unbound, the strategy fails
		// instead of building a tuple with a null element.
		if(h_591.value != null && k_591.value != null) {
			term = termFactory.makeTuple(new IStrategoTerm[]{h_591.value, k_591.value});
			term = derive$Transformation_0_2.instance.invoke(context, term, y_590.value, t_690.value);
			if(term != null) {
				// bind the variable on first use, otherwise the result must match it
				if(c_591.value == null) { c_591.value = term; }
				else if(c_591.value != term && !c_591.value.match(term)) return null;
				if(c_591.value != null) {
					// This call works on c_591 with t_690 as its argument. Its result becomes
					// z_590, which then serves as the second term argument of the recursive list
					// derivation.
					term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, c_591.value, t_690.value);
					if(term != null) {
						if(z_590.value == null) { z_590.value = term; }
						else if(z_590.value != term && !z_590.value.match(term)) return null;
						if(j_591.value != null && l_591.value != null) {
							term = termFactory.makeTuple(new IStrategoTerm[]{j_591.value, l_591.value});
							// g_591 and z_590 are passed as term arguments without a null check,
							// so the recursive derivation receives whatever they currently hold.
							term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, g_591.value, z_590.value);
							if(term != null) {
								if(a_591.value == null) { a_591.value = term; }
								else if(a_591.value != term && !a_591.value.match(term)) return null;
								// The copies below all hold the original input term, so the list
								// that gets the new head is the term this strategy was called
								// with, not any intermediate result.
								term = original;
								firstCopy = original;
								if(c_591.value != null && a_591.value != null) {
									term = termFactory.makeTuple(new IStrategoTerm[]{c_591.value, a_591.value});
									// conc_0_0 receives the pair (c_591, a_591), and its result is
									// kept as joined; if the concatenation fails, the whole
									// strategy fails.
									term = conc_0_0.instance.invoke(context, term);
									if(term != null) {
										joined = term;
										term = firstCopy;
										secondCopy = firstCopy;
										tail = term;
										term = secondCopy;
										// prepend the concatenated transformations to the input list
										IStrategoList tailList = Term.checkListTail(tail);
										// checkListTail yields null for a non-list input, which
										// ends in failure. For example, input [x] with joined J
										// gives [J, x].
										if(tailList != null) {
											term = termFactory.makeListCons(joined, tailList);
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
		// Reached on any unbound reference, failed call, mismatched binding or non-list input;
		// bindings already written to references before the failure stay set.
		return null;
	}

}
