/*
 * Succeeds, returning its input, only for the integer term 1. Any other integer or any non-integer
 * term fails, so a MaxCard congruence over it matches just cardinality one.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted782 extends Strategy 
{ 
  public static final lifted782 instance = new lifted782();

  // argument of the MaxCard congruence in is-Singular: ?1 (MaxCard(1))
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.INT || 1 != ((IStrategoInt)term).intValue())
      return null;
    return term;
  }
}
