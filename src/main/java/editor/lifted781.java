package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted781 extends Strategy 
{ 
  public static final lifted781 instance = new lifted781();

  // argument of the MinCard congruence in is-Optional: ?0 (MinCard(0))
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.INT || 0 != ((IStrategoInt)term).intValue())
      return null;
    return term;
  }
}
