/*
 * Succeeds when explode_string_0_0 turns the input into a character list and is_upper_0_0 succeeds
 * on at least one element through SRTS_one. On success it returns the input string unchanged;
 * otherwise it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.is_upper_0_0;

public  class has$Upper_0_0 extends Strategy 
{ 
  public static has$Upper_0_0 instance = new has$Upper_0_0(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    context.push("hasUpper_0_0"); 
    IStrategoTerm originalTerm; 

    originalTerm = term; 

    term = explode_string_0_0.instance.invoke(context, term); 
    // If the first explode-and-check fails, the same two steps run again on the untouched input,
    // and their outcome decides success or failure.
    if(term == null || (term = SRTS_one.instance.invoke(context, term, is_upper_0_0.instance)) == null)
    { 
      term = originalTerm; 

      IStrategoTerm retryTerm = term; 

      term = explode_string_0_0.instance.invoke(context, term); 
      if(term == null)
      { 
        context.popOnFailure(); 
        return null; 
      } 

      term = SRTS_one.instance.invoke(context, term, is_upper_0_0.instance); 
      if(term == null)
      { 
        context.popOnFailure(); 
        return null; 
      } 

      // Only the original string is returned; the list produced by SRTS_one is discarded.
      term = retryTerm; 
    } 
    else
    { 
      term = originalTerm; 
    } 
    
    context.popOnSuccess(); 
    return term; 
  } 
}
