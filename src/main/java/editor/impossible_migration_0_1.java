/*
 * Calls err_0_1 on the input with message_0_0. If that call returns a term, the term is discarded
 * and the input is returned unchanged; a null from err_0_1 fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public  class impossible_migration_0_1 extends Strategy 
{ 
  public static impossible_migration_0_1 instance = new impossible_migration_0_1(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm message_0_0) 
  { 
    context.push("impossible_migration_0_1"); 
    IStrategoTerm originalTerm; 

    originalTerm = term; 

    term = message_0_0; 

    // err_0_1 gets the original input as its current term and the message as its argument.
    term = err_0_1.instance.invoke(context, originalTerm, term); 

    if(term == null)
    { 
      context.popOnFailure(); 
      return null; 
    } 

    term = originalTerm; 

    context.popOnSuccess(); 
    return term; 
  } 
}
