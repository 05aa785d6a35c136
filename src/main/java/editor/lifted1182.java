/*
 * Calls derive$Transformation$Cons_0_2 on the current term with the values of z_588 and a_589,
 * returning its result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1182 extends Strategy  {

	TermReference z_588;
	TermReference a_589;

	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		term = derive$Transformation$Cons_0_2.instance.invoke(context, term, z_588.value, a_589.value);
		if(term == null) return null;
		return term;
	}

}
