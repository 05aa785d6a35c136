/*
 * Ignores the incoming term and returns get$Att_0_1 applied to objectRef's term, with ownerKey's
 * value as its argument. It fails with null when objectRef is unbound or the lookup returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class GetAttributeB extends Strategy 
{ 
  TermReference objectRef;
  TermReference ownerKey;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(objectRef.value != null)
    {
      term = get$Att_0_1.instance.invoke(context, objectRef.value, ownerKey.value);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
