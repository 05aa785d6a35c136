/*
 * Takes one term argument and calls debug_1_0 on editor_2.const2 with a closure that holds that
 * argument. If that call fails, it retries once with a second closure class. On success it returns
 * the input term unchanged, and only failure of both calls makes it fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.debug_1_0;

public class report$Start_0_1 extends Strategy 
{ 

  

  public static report$Start_0_1 instance = new report$Start_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref) { 
    // Wrapped in a TermReference so the closure objects created below can read the argument
    // through their name field.
    TermReference reference = new TermReference(ref);
    context.push("reportStart_0_1");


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
            term = original;
            term = editor_2.const2;
            {
              // QuotedNameA is used for the first attempt and QuotedNameB for the retry; both
              // receive the same reference.
              QuotedNameA closure = new QuotedNameA();
              closure.name = reference;
              term = debug_1_0.instance.invoke(context, term, closure);
            }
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
            {
              QuotedNameB closure = new QuotedNameB();
              closure.name = reference;
              term = debug_1_0.instance.invoke(context, term, closure);
            }
            // Failure of the retry is the only way this strategy returns null.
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

    // The debug results are discarded, and the caller gets its input back.
    term = original;
    context.popOnSuccess();
    return term;
    
    
  }

  
  
  
}
