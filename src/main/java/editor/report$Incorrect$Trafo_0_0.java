/*
 * Calls errf_0_1 on editor_2.const2 with editor_2.const534 as its term argument and returns that
 * call's result rather than the input; a null result makes this strategy fail after popping its
 * context entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class report$Incorrect$Trafo_0_0 extends Strategy 
{ 

  

  public static report$Incorrect$Trafo_0_0 instance = new report$Incorrect$Trafo_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("reportIncorrectTrafo_0_0");
    term = editor_2.const2;
    term = errf_0_1.instance.invoke(context, term, editor_2.const534);
    if (term == null)
    { 
      context.popOnFailure();
      return null;
    } 
    context.popOnSuccess();
    return term;
    
  }

  
  
  
}
