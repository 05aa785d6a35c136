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
    TermReference reference = new TermReference(ref);
    context.push("reportStart_0_1");


    Fail3:
    { 
      IStrategoTerm original = term;
      Fail2:
      { 
        IStrategoTerm beforeFallback = term;
        Fail1:
        { 
          IStrategoTerm beforeReport = term;
          Fail0:
          { 
            term = original;
            term = editor_2.const2;
            {
              lifted1029 closure = new lifted1029();
              closure.q_688 = reference;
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
              lifted1030 closure = new lifted1030();
              closure.q_688 = reference;
              term = debug_1_0.instance.invoke(context, term, closure);
            }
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
