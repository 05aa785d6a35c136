/*
 * Acts as a pure test. It returns the input unchanged when the term is an editor_2._consType_3
 * application whose subterm at index 1 is an editor_2._consNone_0 application. Anything else
 * returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted977 extends Strategy 
{ 
  public static final lifted977 instance = new lifted977();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
    {
    IStrategoTerm tmpVar_1975 = term.getSubterm(1);
    if(tmpVar_1975.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)tmpVar_1975).getConstructor())
    {
    // The whole input term is returned, not the inspected subterm.
    return term;
    }
    }
    return null;
  }
}
