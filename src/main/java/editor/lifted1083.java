/*
 * Filters terms by constructor: it fails with null on any application whose constructor is
 * editor_2._consWeight_1 and succeeds with the unchanged input on every other term, including
 * non-applications.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1083 extends Strategy 
{ 
  public static final lifted1083 instance = new lifted1083();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm original_term = term;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consWeight_1== ((IStrategoAppl)term).getConstructor())
    { return null;
    }
    term = original_term;
    return term;
  }
}
