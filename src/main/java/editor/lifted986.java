/*
 * Passes any term through unchanged except a string term whose value is empty, which makes it
 * fail. Non-string terms, such as integers, always succeed.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted986 extends Strategy 
{ 
  public static final lifted986 instance = new lifted986();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm tmpVar_1979 = null;
    tmpVar_1979 = term;
    if(term.getTermType() == IStrategoTerm.STRING && "".equals(((IStrategoString)term).stringValue()))
    {
    return null;
    }
    // The test never reassigns term, so this restore leaves the input as the result.
    term = tmpVar_1979;
    return term;
  }
}
