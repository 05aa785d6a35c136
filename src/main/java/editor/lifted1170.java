/*
 * Runs eval_0_1 on the term bound in h_576, with r_690's value as its argument, ignoring the
 * current term; returns null if h_576 is unbound or eval fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1170 extends Strategy  {

	TermReference h_576;
	TermReference r_690;

	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		if(h_576.value != null) {
			term = eval_0_1.instance.invoke(context, h_576.value, r_690.value);
			if(term != null) return term;
		}
		return null;
	}

}
