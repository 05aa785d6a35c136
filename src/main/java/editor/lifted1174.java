/*
 * Runs eval_0_1 on the term bound in x_575, with r_690's value as its argument, ignoring the
 * current term; returns null if x_575 is unbound or eval fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1174 extends Strategy  {

	TermReference x_575;
	TermReference r_690;

	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		if(x_575.value != null) {
			term = eval_0_1.instance.invoke(context, x_575.value, r_690.value);
			if(term != null) return term;
		}
		return null;
	}

}
