package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted702 extends Strategy 
{ 
  public static final lifted702 instance = new lifted702();
  
  // map closure of fill-Type-Super-Map: a result row [discriminator | _] -> discriminator (the subtype name)
  @Override
public IStrategoTerm invoke(Context context, IStrategoTerm term)
{
  if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    return null;
 
  term = ((IStrategoList)term).head();
  return term;
}

}
