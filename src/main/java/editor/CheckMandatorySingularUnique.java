/*
 * Succeeds only when the term passes is$Mandatory_0_0, then is$Singular_0_0, then is$Unique_0_0,
 * and returns the term as those checks leave it; the first null ends the chain with failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

final class CheckMandatorySingularUnique extends Strategy 
{ public static final CheckMandatorySingularUnique instance = new CheckMandatorySingularUnique();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    term = is$Mandatory_0_0.instance.invoke(context, term);
    if(term == null)
    { 
      return null;
    } 
    term = is$Singular_0_0.instance.invoke(context, term);
    if(term == null)
    { 
      return null;
    } 
    // Between the second and third checks the term goes through debug_1_0, with ReturnConst311 as
    // its strategy argument; a null here also fails the whole check.
    term = debug_1_0.instance.invoke(context, term, ReturnConst311.instance);
    if(term == null)
    { 
      return null;
    } 
    term = is$Unique_0_0.instance.invoke(context, term);
    if(term == null)
    { 
      return null;
    } 
    return term;
  }
}
