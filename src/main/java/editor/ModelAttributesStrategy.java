/*
 * Builds an AttributeValueWrapStrategy that shares this strategy's four TermReference objects, so
 * values bound through them are seen by both, and hands it to on$Attributes$And$Model_1_2 together
 * with the current attribute and model values. That call's result is returned, with null meaning
 * failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class ModelAttributesStrategy extends Strategy
{ TermReference attribute;
  TermReference name;
  TermReference value;
  TermReference model;

  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ModelAttributesStrategy svar_self = this;
    AttributeValueWrapStrategy wrapValue = new AttributeValueWrapStrategy();
    wrapValue.attribute = svar_self.attribute;
    wrapValue.name = svar_self.name;
    wrapValue.value = svar_self.value;
    wrapValue.model = svar_self.model;
    term = on$Attributes$And$Model_1_2.instance.invoke(context, term, wrapValue, svar_self.attribute.value, svar_self.model.value);
    if (term == null) return null;
    return term;
  }
}
