/*
 * Converts one query row: maps lifted1222 over each cell, a list of characters; if any cell fails,
 * the whole row fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted1221 extends Strategy
{
  public static final lifted1221 instance = new lifted1221();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    return map_1_0.instance.invoke(context, term, lifted1222.instance);
  }
}
