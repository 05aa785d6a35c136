/*
 * Fails for an AbstractType application and returns any other term unchanged, so filtering a type
 * list with it drops the abstract types and keeps the rest in order.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted877 extends Strategy 
{ 
  public static final lifted877 instance = new lifted877();

  // filter closure of remove-Abstract-Types: not(?AbstractType(_, _, _))
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)term).getConstructor())
      return null;
    return term;
  }
}
