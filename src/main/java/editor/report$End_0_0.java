/*
 * Calls debug_1_0 with editor_2.const2 as the current term and lifted1031 as its strategy
 * argument, discards the result and returns the input term unchanged. If the first call fails it
 * is tried once more. Only a second failure makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$End_0_0 extends Strategy 
{ 

  

  public static report$End_0_0 instance = new report$End_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
    context.push("reportEnd_0_0");


    IStrategoTerm original, beforeFallback, beforeReport;
    Fail3:
    { 
      original = term;
      Fail2:
      { 
        beforeFallback = term;
        Fail1:
        { 
          beforeReport = term;
          Fail0:
          { 
            // Every route out of the nested blocks restores term to the input, so the debug result
            // is never returned.
            term = original;
            term = editor_2.const2;
            term = debug_1_0.instance.invoke(context, term, lifted1031.instance);
            if (term == null)
            { 
              term = original;
              break Fail0;
            } 
            term = original;
            break Fail1 ;
          } 

          term = beforeFallback;
          {
            IStrategoTerm beforeDebug = term;
            term = editor_2.const2;
            // This fallback repeats the same call; a null here pops the context and fails the
            // whole strategy.
            term = debug_1_0.instance.invoke(context, term, lifted1031.instance);
            if (term == null)
            { 
              context.popOnFailure();
              return null;
            } 
            term = beforeDebug;
          }
          break Fail1 ;
        } 

        term = beforeReport;
        break Fail2 ;
      } 

      term = beforeFallback;
      break Fail3 ;
    } 

    term = original;
    context.popOnSuccess();
    return term;
    
    
  }

  
  
  
}
