/*
 * Acts as a guard: it succeeds with the unchanged input only when m3$Component2schema_0_2, given
 * the component and schema values, yields a 2-tuple whose second element is an empty list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class EmptySchemaComponentCheck extends Strategy 
{ TermReference schema;
  TermReference component;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    // On success the input itself is returned, not the lookup result.
    IStrategoTerm original = term;
    IStrategoTerm schemaPair = m3$Component2schema_0_2.instance.invoke(context, term, component.value, schema.value);
    // A null result, a non-tuple or a tuple of another arity all fall through to failure.
    if(schemaPair != null && schemaPair.getTermType() == IStrategoTerm.TUPLE && schemaPair.getSubtermCount() == 2)
    { 
      IStrategoTerm second = schemaPair.getSubterm(1);
      if(second.getTermType() == IStrategoTerm.LIST && ((IStrategoList)second).isEmpty())
      { 
        return original;
      } 
    } 
    return null;
  }
}
