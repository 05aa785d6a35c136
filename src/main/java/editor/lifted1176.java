/*
 * Passes the current term and the strategy held in g_928 to Bottomup and returns its result, or
 * null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1176 extends Strategy  {

	Strategy g_928;

	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		term = Bottomup.instance.invoke(context, term, g_928);
		if(term == null) return null;
		return term;
	}

}
