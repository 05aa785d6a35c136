/*
 * Maps lifted453 over each element of the incoming list using map_1_0. One failing element makes
 * the whole map fail, and this closure then returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted452 extends Strategy 
{ 
  public static final lifted452 instance = new lifted452();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // the rows [att, value] of one object -> its attributes att(value)
    term = map_1_0.instance.invoke(context, term, lifted453.instance);
    if(term == null) return null;
    return term;
  }
}
