/*
 * Succeeds with the input exactly when is$Singular_0_0 fails; because that check also fails
 * without an editor_2.const152 annotation, such an attribute counts as plural here, unlike in
 * is$Plural$Att_0_0.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Plural_0_0 extends Strategy 
{ 
  
  public static is$Plural_0_0 instance = new is$Plural_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;
    
    context.push("isPlural_0_0");
    
    // plural means: not singular
    result = is$Singular_0_0.instance.invoke(context, term);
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
