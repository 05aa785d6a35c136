/*
 * Runs `execute$Update_0_1` with the fixed argument `editor_2.constCons13` and returns the first
 * result that is not null. The attempts are nested: each one restores the unchanged input before
 * it tries again. The strategy fails only when all five calls fail. On success it returns the
 * update's result, not the input term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class init$Gterm$Database_0_0 extends Strategy 
{ 
  public static init$Gterm$Database_0_0 instance = new init$Gterm$Database_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("initGtermDatabase_0_0");
    // the same update is tried up to five times before giving up
    IStrategoTerm original1 = term;
    IStrategoTerm input1 = null;
    input1 = term;
    // Success on the first call skips every nested retry.
    term = execute$Update_0_1.instance.invoke(context, input1, editor_2.constCons13);
    if(term == null)
    { 
      // Each retry is given the original input, not anything a failed attempt produced. For
      // example, if the first two calls fail and the third succeeds, the third call's result is
      // returned.
      term = original1;
      IStrategoTerm original2 = term;
      IStrategoTerm input2 = null;
      input2 = term;
      term = execute$Update_0_1.instance.invoke(context, input2, editor_2.constCons13);
      if(term == null)
      { 
        term = original2;
        IStrategoTerm original3 = term;
        IStrategoTerm input3 = null;
        input3 = term;
        term = execute$Update_0_1.instance.invoke(context, input3, editor_2.constCons13);
        if(term == null)
        { 
          term = original3;
          IStrategoTerm original4 = term;
          IStrategoTerm input4 = null;
          input4 = term;
          term = execute$Update_0_1.instance.invoke(context, input4, editor_2.constCons13);
          if(term == null)
          { 
            term = original4;
            IStrategoTerm input5 = null;
            input5 = term;
            term = execute$Update_0_1.instance.invoke(context, input5, editor_2.constCons13);
            // Only the fifth consecutive failure reaches this failure exit.
            if(term == null) 
            { 
              { context.popOnFailure();
               return null; }
            }
          }
        }
      }
    }
    { context.popOnSuccess();
     return term; }
  }
}
