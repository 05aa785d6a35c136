/*
 * Runs u_680 on an attribute term, but only if its constructor matches v_680. If v_680 is still
 * unbound, the first call binds it, so later calls on the same instance accept only that
 * constructor. For example, Foo(x) binds Foo, and a later Bar(y) then fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted121 extends Strategy  {

	TermReference v_680;
	Strategy u_680;

	// try body of on-Att: on the attribute term named v_680 (v_680#(_)), apply u_680
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		IStrategoTerm constructor = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
		// This binding writes into the shared TermReference, so the enclosing strategy sees it
		// too.
		if(v_680.value == null) { v_680.value = constructor; }
		else if(v_680.value != constructor && !v_680.value.match(constructor)) return null;
		term = u_680.invoke(context, term);
		if(term == null) return null;
		return term;
	}

}
