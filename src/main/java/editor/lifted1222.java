/*
 * Turns one cell, a list of characters, into a string by applying replace$Escapes_0_0 and then
 * implode_string_0_0; if either fails, the closure fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.implode_string_0_0;

final class lifted1222 extends Strategy
{
  public static final lifted1222 instance = new lifted1222();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // Escapes must be handled while the cell is still a list of characters, before implode joins
    // it into one string.
    term = replace$Escapes_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return implode_string_0_0.instance.invoke(context, term);
  }
}
