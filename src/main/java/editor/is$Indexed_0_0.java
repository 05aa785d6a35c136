/*
 * Succeeds and returns the input term when an annotation under editor_2.const254 is found on it;
 * the annotation's content is never inspected, only its presence.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Indexed_0_0 extends Strategy 
{ 
  
  public static is$Indexed_0_0 instance = new is$Indexed_0_0();

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = null;
    
    context.push("isIndexed_0_0");
    
    result = get$Att$Ann_0_1.instance.invoke(context, term, editor_2.const254);
    if (result != null)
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
