/*
 * Prepends x to the list given as current and fails with null when current is not a list. For
 * example, current [b, c] and x a give [a, b, c].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class pre_append_0_1 extends Strategy
{ 
  
  public static pre_append_0_1 instance = new pre_append_0_1();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm x) {
    ITermFactory factory = context.getFactory();
    IStrategoList firstResult = null;
    IStrategoList retryResult = null;
    
    IStrategoList list;
    {
      IStrategoTerm input = null;
      
      input = current;
      
      list = Term.checkListTail(input);
      
      if(list != null)
      {
        list = factory.makeListCons(x, list);
        
        firstResult = list;
      }
      else
      {
        input = current;
          
        list = Term.checkListTail(input);
          
        if(list != null)
        {
          list = factory.makeListCons(x, list);
          
          retryResult = list;
        }
        else
        {
          // The frame is pushed only here, just before popOnFailure, so the success path neither
          // pushes nor pops.
          context.push("pre_append_0_1");
          context.popOnFailure();
          return null;
        }
      }
    }
    
    
  
    // Only one of the two results is ever assigned, so returning the non-null one gives the consed
    // list.
    return retryResult != null ? retryResult : firstResult;
  }
}
