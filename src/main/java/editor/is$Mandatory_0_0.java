/*
 * Succeeds with the input exactly when is$Optional_0_0 fails on it, so an attribute that lacks the
 * annotation is$Optional_0_0 looks for also counts as mandatory.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Mandatory_0_0 extends Strategy 
{ 
  
  public static is$Mandatory_0_0 instance = new is$Mandatory_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;
    
    context.push("isMandatory_0_0");
    
    // mandatory means: not optional
    result = is$Optional_0_0.instance.invoke(context, term);
    if (result == null)
    {
      context.popOnSuccess();
      return term;
    }
    else
    {
      context.popOnFailure();
      return null;
    }
  }
  
}
