/*
 * Chains two calls: derive$Transformation$Sub_0_1 with z_588's value, then bound$On$Weight_0_1 on
 * that result with a_589's value; if either step fails, the strategy returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1183 extends Strategy  {

	TermReference z_588;
	TermReference a_589;

	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		term = derive$Transformation$Sub_0_1.instance.invoke(context, term, z_588.value);
		if(term != null) {
			term = bound$On$Weight_0_1.instance.invoke(context, term, a_589.value);
			if(term != null) return term;
		}
		return null;
	}

}
