/*
 * Matches only the integer 61 and returns it unchanged. The type test runs before the cast, so
 * strings, lists and other terms fail with null instead of throwing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted916 extends Strategy 
{ 
  public static final lifted916 instance = new lifted916();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
     if(current.getTermType() == IStrategoTerm.INT && 61 == ((IStrategoInt) current).intValue()) return current;
    return null;
  }
}
