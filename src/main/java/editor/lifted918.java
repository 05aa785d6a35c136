/*
 * Stateless predicate, shared through its singleton instance, that lets every term through except
 * the two dot strings.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted918 extends Strategy 
{ 
  public static final lifted918 instance = new lifted918();

  // Fails on "." and "..", otherwise returns the term unchanged
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    IStrategoTerm term1 = null;
    IStrategoTerm term2 = null;
        // Neither test changes current, so restoring from these copies simply keeps the original
        // input.
        term1 = current;
        term2 = current;
    // The type check short-circuits before the cast, so non-string terms pass both tests.
    if(current.getTermType() != IStrategoTerm.STRING || !"..".equals(((IStrategoString) current).stringValue()))
    { 
        current = term2;
        if(current.getTermType() != IStrategoTerm.STRING || !".".equals(((IStrategoString) current).stringValue()))
        { 
            current = term1;
            return current;
        }
    }
    return null;
  }
}
