/*
 * Ignores the input term and always succeeds with the shared constant editor_2.const26, through
 * one reusable instance.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1164 extends Strategy  {

	public static final lifted1164 instance = new lifted1164();

	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		term = editor_2.const26;
		return term;
	}

}
