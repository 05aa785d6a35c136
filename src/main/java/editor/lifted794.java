/*
 * Calls resolve$Implicit$Attribute$Reference_0_4 on the current term with the values of
 * attributeRef, modelRef, scopeRef and modelTerm, in that order. It returns the result, or null if
 * that call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted794 extends Strategy
{

  TermReference modelRef;

  TermReference scopeRef;

  TermReference attributeRef;

  TermReference modelTerm;

  public lifted794() {
  }


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {

    term = resolve$Implicit$Attribute$Reference_0_4.instance.invoke(context, term, attributeRef.value, modelRef.value, scopeRef.value, modelTerm.value);
    if(term == null) return null;
    return term;
  }


}
