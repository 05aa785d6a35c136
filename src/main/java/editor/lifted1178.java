/*
 * Applies detection$Removal$To$Regular$Removal_0_0 inside try_1_0, so when that rewrite fails the
 * input term comes back unchanged instead of the strategy failing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted1178 extends Strategy  {

	public static final lifted1178 instance = new lifted1178();

	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		term = try_1_0.instance.invoke(context, term, detection$Removal$To$Regular$Removal_0_0.instance);
		if(term == null) return null;
		return term;
	}

}
