/*
 * Like lifted983, but m3$Component2schema_0_2 takes both schema.value and component.value, so both
 * references must be bound. On failure, errf_0_1 is called with editor_2.const373 on the input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted984 extends Strategy 
{ 
TermReference schema; 
TermReference component; 
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm tmpVar_1978 = null;
    tmpVar_1978 = term;
    term = m3$Component2schema_0_2.instance.invoke(context, term, schema.value, component.value);
    if (term == null)
    {
    // The saved input is restored here because term is null after the failed conversion.
    term = tmpVar_1978;
    tmpVar_1978 = term;
    term = errf_0_1.instance.invoke(context, tmpVar_1978, editor_2.const373);
    if (term == null)
    {
    return null;
    }
    }
    return term;
  }
}
