/*
 * Runs eval_0_1 on the term bound in a_577, with r_690's value as its argument, ignoring the
 * current term; returns null if a_577 is unbound or eval fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1162 extends Strategy  {

	TermReference a_577;
	TermReference r_690;

	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		if(a_577.value != null) {
			term = eval_0_1.instance.invoke(context, a_577.value, r_690.value);
			if(term != null) return term;
		}
		return null;
	}

}
