/*
 * Applies the updates through conveyor_1_1, with coneyor$Based$Update_0_0 as its strategy
 * argument, and tries the same call up to five times. Each retry restarts from the original input
 * term, and the first non-null result is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class execute$Updates_0_1 extends Strategy 
{ 
  public static execute$Updates_0_1 instance = new execute$Updates_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm updates) 
  {
    context.push("executeUpdates_0_1");
    
    IStrategoTerm firstInput = term;
    // updates is the conveyor's input term, and the current term goes in as its final argument.
    if((term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, (term))) != null) {}
    else
    {
      term = firstInput;
      IStrategoTerm secondInput = term;
      if((term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, (term))) != null) {}
      else
      {
        term = secondInput;
        IStrategoTerm thirdInput = term;
        if((term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, (term))) != null) {}
        else
        {
          term = thirdInput;
          IStrategoTerm fourthInput = term;
          if((term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, (term))) != null) {}
          else
          {
            term = fourthInput;
            if((term = conveyor_1_1.instance.invoke(context, updates, coneyor$Based$Update_0_0.instance, (term))) != null) {}
            else
            {
              // Five failed calls in a row make the whole strategy fail.
              context.popOnFailure();
              return null;
            }
          }
        }
      }
    }

    context.popOnSuccess();
    return term;
  }
}
