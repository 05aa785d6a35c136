/*
 * Looks up m3$Component2schema_0_2 for the term with the component and schema values, then returns
 * the first element of that result via fst_0_0; if either step fails, the result is null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class FirstSchemaComponent extends Strategy 
{ TermReference schema;
  TermReference component;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = m3$Component2schema_0_2.instance.invoke(context, term, component.value, schema.value);
    if(term == null)
    { 
      return null;
    } 
    return fst_0_0.instance.invoke(context, term);
  }
}
