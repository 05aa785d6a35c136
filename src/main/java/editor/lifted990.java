/*
 * Maps the integer -1 to editor_2.const26. Every other term fails, whether it is another integer
 * such as 0 or not an integer at all.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted990 extends Strategy 
{ 
  public static final lifted990 instance = new lifted990();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    if(term.getTermType() == IStrategoTerm.INT && -1 == ((IStrategoInt)term).intValue())
    {
    term = editor_2.const26;
    return term;
    }
    return null;
  }
}
