/*
 * Rewrites the integer 0 to the constant editor_2.const148. Any other integer, such as 5, fails
 * with null, as does every non-integer term, so it is a guard and a rewrite in one.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted726 extends Strategy 
{ 
  public static final lifted726 instance = new lifted726();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    if(result.getTermType() == IStrategoTerm.INT)
    {
      if(0 == ((IStrategoInt)result).intValue())
      {
        result = editor_2.const148;
      }
      else
      {
        return null;
      }
    }
    else
    {
      return null;
    }
    return result;
  }
}
