/*
 * Calls remove$Att$Ann_0_1 on the input with editor_2.const152 as the term argument and returns
 * its result. A null from that call means failure; a single shared stateless instance is used.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted930 extends Strategy 
{ 
  public static final lifted930 instance = new lifted930();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm term1 = null;
    term1 = current;
    current = remove$Att$Ann_0_1.instance.invoke(context, term1, editor_2.const152);
    if(current == null) return null;
    return current;
  }
}
