/*
 * Calls derive$Transformation_0_2 on the current term with the values of e_590 and z_589,
 * returning its result or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1189 extends Strategy  {

	TermReference e_590;
	TermReference z_589;

	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		term = derive$Transformation_0_2.instance.invoke(context, term, e_590.value, z_589.value);
		if(term == null) return null;
		return term;
	}

}
