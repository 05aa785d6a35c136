/*
 * Turns a term into a collation schema and falls back to a default. It reads an attribute
 * annotation value from the input under the key editor_2.const432 and converts that value with
 * collation2schema_0_0. If either step fails, default$Collation_0_0 runs on the unchanged input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m3$Collation2schema_0_0 extends Strategy 
{
  

	public static m3$Collation2schema_0_0 instance = new m3$Collation2schema_0_0();
	

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) {

		context.push("m3Collation2schema_0_0");
		IStrategoTerm originalTerm = term;
		IStrategoTerm input = null;
		
		// originalTerm keeps the input, because the fallback must see the term as it was and not
		// the annotation value.
		input = term;
		term = get$Att$Ann$Value_0_1.instance.invoke(context, input, editor_2.const432);
		if(term != null)
		{
			term = collation2schema_0_0.instance.invoke(context, term);
			if(term != null)
			{
				context.popOnSuccess();
				return term;
			}
		}
		
		// Fall back to the default collation
		term = default$Collation_0_0.instance.invoke(context, originalTerm);
		// The strategy fails only when the default collation fails too.
		if(term != null) 
		{
			context.popOnSuccess();
			return term;
		}
		
		context.popOnFailure();
		return null;
	}
}
