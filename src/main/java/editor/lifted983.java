/*
 * Tries m3$Component2schema_0_1 with schema.value on the term. When that fails, it calls errf_0_1
 * with message constant editor_2.const359 on the unchanged input. It fails only if errf_0_1 also
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted983 extends Strategy 
{ 
TermReference schema; 
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm tmpVar_1977 = null;
    tmpVar_1977 = term;
    term = m3$Component2schema_0_1.instance.invoke(context, term, schema.value);
    if (term == null)
    {
    // The failed call left term null, so the saved input is restored before errf_0_1 receives it.
    term = tmpVar_1977;
    tmpVar_1977 = term;
    term = errf_0_1.instance.invoke(context, tmpVar_1977, editor_2.const359);
    if (term == null)
    {
    return null;
    }
    }
    return term;
  }
}
