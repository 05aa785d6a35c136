/*
 * Applies remove$Inverse$Properties$T_0_1 to one element with y_454.value as its term argument.
 * y_454 is read at each call and must be set beforehand.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted933 extends Strategy 
{ 
  TermReference y_454;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    current = remove$Inverse$Properties$T_0_1.instance.invoke(context, current, y_454.value);
    if(current == null) return null;
    return current;
  }
}
