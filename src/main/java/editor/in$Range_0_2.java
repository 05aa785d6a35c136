/*
 * Succeeds with the input unchanged when geq_0_0 holds for (input, min_0_0) and leq_0_0 holds for
 * (input, max_0_0), so both bounds are inclusive. For example, with min 1 and max 5, the inputs 1
 * and 5 pass while 0 and 6 fail. If the first pass fails, the same two checks run a second time,
 * and that pass decides the outcome.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.leq_0_0;

public  class in$Range_0_2 extends Strategy 
{ 
  public static in$Range_0_2 instance = new in$Range_0_2(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm min_0_0, IStrategoTerm max_0_0) 
  { 
    final ITermFactory termFactory = context.getFactory(); 
    context.push("inRange_0_2"); 
    IStrategoTerm originalTerm; 

    originalTerm = term; 

    // Tuple order matters: the input comes first and the bound second for both comparisons.
    term = termFactory.makeTuple(new IStrategoTerm [] {term, min_0_0}); 
    term = geq_0_0.instance.invoke(context, term); 

    if(term != null)
    { 
      // The geq result is replaced by the input, so the max check compares the input and not that
      // result.
      term = originalTerm; 

      term = termFactory.makeTuple(new IStrategoTerm [] {term, max_0_0}); 
      term = leq_0_0.instance.invoke(context, term); 

      if(term != null)
      { 
        term = originalTerm; 
        context.popOnSuccess(); 
        return term; 
      } 
    } 
    
    term = originalTerm; 

    // value keeps the input so the max tuple in the second pass is built from it.
    IStrategoTerm value = term; 

    term = termFactory.makeTuple(new IStrategoTerm [] {term, min_0_0}); 
    term = geq_0_0.instance.invoke(context, term); 

    if(term == null)
    { 
      context.popOnFailure(); 
      return null; 
    } 

    term = value; 

    term = termFactory.makeTuple(new IStrategoTerm [] {term, max_0_0}); 
    term = leq_0_0.instance.invoke(context, term); 

    if(term == null)
    { 
      context.popOnFailure(); 
      return null; 
    } 

    term = value; 
    
    context.popOnSuccess(); 
    return term; 
  } 
}
