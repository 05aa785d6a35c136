/*
 * Calls resolve$Implicit$Attribute$Reference_0_4 on the current term with the bound attribute,
 * name, value and model values, in that order, and returns its result; null means the resolution
 * failed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ResolveImplicitAttributeReferenceStrategy extends Strategy
{ TermReference attribute;
  TermReference name;
  TermReference value;
  TermReference model;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ResolveImplicitAttributeReferenceStrategy svar_self = this;
    term = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, term, svar_self.attribute.value, svar_self.name.value, svar_self.value.value, svar_self.model.value);
    if (term == null) return null;
    return term;
  }
}
