package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted129 extends Strategy  {

	TermReference v_680;
	Strategy u_680;

	public IStrategoTerm invoke(Context context, IStrategoTerm term) {
		lifted121 tryBody = new lifted121();
		tryBody.u_680 = u_680;
		tryBody.v_680 = v_680;
		term = try_1_0.instance.invoke(context, term, tryBody);
		if(term == null) return null;
		return term;
	}

}
