/*
 * Returns a term's weight, preferring the weight read from its annotations and computing it only
 * when that lookup fails; fails with null if both do.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weight_0_0 extends Strategy 
{ 
  public static weight_0_0 instance = new weight_0_0(); 

  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("weight_0_0");
    // Kept because a failed lookup sets term to null, and the fallback needs the original input.
    IStrategoTerm collectTerm_0 = term;
    term = get$Weight$From$Anno_0_0.instance.invoke(context, term);
    if(term == null) 
    { 
      term = compute$Weight_0_0.instance.invoke(context, collectTerm_0);
      if(term == null) 
      { 
        context.popOnFailure(); return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
