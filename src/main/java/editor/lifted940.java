/*
 * Applies m3$Component2schema_0_2 to the input with the values of k_687 and l_488, read at each
 * call. A null result makes this strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted940 extends Strategy 
{ 
  TermReference k_687;
  TermReference l_488;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    current = m3$Component2schema_0_2.instance.invoke(context, current, k_687.value, l_488.value);
    if(current == null) return null;
    return current;
  }
}
