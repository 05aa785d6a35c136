/*
 * Calls derive$Transformation$Id_0_1 on the current term with z_588's value as its term argument,
 * returning its result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1180 extends Strategy  {

	TermReference z_588;

	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		term = derive$Transformation$Id_0_1.instance.invoke(context, term, z_588.value);
		if(term == null) return null;
		return term;
	}

}
