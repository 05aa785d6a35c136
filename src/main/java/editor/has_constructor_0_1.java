/*
 * Checks that get_constructor_0_0 on the input yields a term equal to cnstrs_0_0, either identical
 * or matching, and on success returns the input unchanged. The check is tried up to four times on
 * the same input, each retry starting from the untouched term. The strategy fails only if all four
 * attempts fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.get_constructor_0_0;

public  class has_constructor_0_1 extends Strategy 
{ 
  public static has_constructor_0_1 instance = new has_constructor_0_1(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm cnstrs_0_0) 
  { 
    context.push("has_constructor_0_1"); 
    IStrategoTerm originalTerm; 

    originalTerm = term; 

    term = get_constructor_0_0.instance.invoke(context, term); 
    // && binds tighter than ||, so this reads as null OR (not identical AND not matching); the
    // identity test is a shortcut before the structural match.
    if(term == null || term != cnstrs_0_0 && !cnstrs_0_0.match(term))
    { 
      term = originalTerm; 

      IStrategoTerm secondTerm = term; 

      term = get_constructor_0_0.instance.invoke(context, term); 
      if(term == null || term != cnstrs_0_0 && !cnstrs_0_0.match(term))
      { 
        term = secondTerm; 

        IStrategoTerm thirdTerm = term; 

        term = get_constructor_0_0.instance.invoke(context, term); 
        if(term == null || term != cnstrs_0_0 && !cnstrs_0_0.match(term))
        { 
          term = thirdTerm; 

          IStrategoTerm fourthTerm = term; 

          term = get_constructor_0_0.instance.invoke(context, term); 
          if(term == null || term != cnstrs_0_0 && !cnstrs_0_0.match(term))
          { 
            context.popOnFailure(); 
            return null; 
          } 
          term = fourthTerm; 
        } 
        else
        { 
          term = thirdTerm; 
        } 
      } 
      else
      { 
        term = secondTerm; 
      } 
    } 
    else
    { 
      // On success the constructor term is dropped and the input is returned.
      term = originalTerm; 
    } 

    context.popOnSuccess(); 
    return term; 
  } 
}
