/*
 * Puts the list bound in key in front of the current list by building the pair (key, term) and
 * running the library conc on it. For example, key [a] and term [b, c] give [a, b, c].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;

final class ConcatKey extends Strategy 
{ 
  TermReference key;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm s1 = null, s2 = null;
    s2 = term;
    s1 = term;
    term = s2;
    // An unbound key, or a failed conc, makes the strategy fail with null.
    if(key.value != null)
    {
      term = termFactory.makeTuple(key.value, s1);
      term = conc_0_0.instance.invoke(context, term);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
