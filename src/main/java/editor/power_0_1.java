/*
 * Raises current to the exponent y as a Stratego term by repeated squaring, using the library eq,
 * div, mul and subt strategies for the arithmetic. When y equals editor_2.const26 the result is
 * editor_2.const0. An even y recurses on y divided by editor_2.const264 and squares that result.
 * An odd y recurses on y minus editor_2.const0 and multiplies by current. If any step of the first
 * pass fails, the same steps run once more, and a failure there returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class power_0_1 extends Strategy
{ 
  
  /**
   * This shared instance is the object whose invoke the recursive calls below re-enter, so every
   * level runs on it.
   */
  public static power_0_1 instance = new power_0_1();
  
  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm y) {
    ITermFactory factory = context.getFactory();
    // Each recursion level pushes its own frame, and every return path pops it exactly once
    // through popOnSuccess or popOnFailure.
    context.push("power_0_1");
    
    IStrategoTerm step;
    
    // first attempt
    step = factory.makeTuple(editor_2.const26, y);
    
    step = eq_0_0.instance.invoke(context, step);
    
    if(step != null)
    {
      context.popOnSuccess();
      return editor_2.const0;
    }
    
    // is$Even_0_0 is applied to y alone, and its failure, signalled by null rather than an
    // exception, sends control to the odd branch.
    step = is$Even_0_0.instance.invoke(context, y);
      
    if(step != null)
    {
      // even exponent: square the result for half the exponent
      step = factory.makeTuple(y, editor_2.const264);
        
      step = div_0_0.instance.invoke(context, step);
        
      if(step != null)
      {
        step = invoke(context, current, step);
          
        if(step != null)
        {
          // The single recursive result is paired with itself, so each halving costs one recursive
          // call rather than two.
          step = factory.makeTuple(step, step);
            
          step = mul_0_0.instance.invoke(context, step);
            
          if(step != null)
          {
            context.popOnSuccess();
            return step;
          }
        }
      }
    }
    else
    {
      // odd exponent: multiply by the result for the exponent minus one
      step = factory.makeTuple(y, editor_2.const0);
        
      step = subt_0_0.instance.invoke(context, step);
        
      if(step != null)
      {
        step = invoke(context, current, step);
          
        if(step != null)
        {
          // Here current is the left factor, so the result is current times the power for the
          // reduced exponent.
          step = factory.makeTuple(current, step);
            
          step = mul_0_0.instance.invoke(context, step);
            
          if(step != null)
          {
            context.popOnSuccess();
            return step;
          }
        }
      }
    }
    
    // second attempt
    step = factory.makeTuple(editor_2.const26, y);
    
    // This is reached only when some step of the first pass failed, and unlike that pass it
    // returns null at its first failed step.
    step = eq_0_0.instance.invoke(context, step);
    
    if(step != null)
    {
      context.popOnSuccess();
      return editor_2.const0;
    }
    
    step = is$Even_0_0.instance.invoke(context, y);
      
    if(step != null)
    {
      step = factory.makeTuple(y, editor_2.const264);
        
      step = div_0_0.instance.invoke(context, step);
        
      if(step == null)
      {
        context.popOnFailure();
        return null;
      }
        
      step = invoke(context, current, step);
        
      if(step == null)
      {
        context.popOnFailure();
        return null;
      }
        
      step = factory.makeTuple(step, step);
        
      step = mul_0_0.instance.invoke(context, step);
        
      if(step == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      step = factory.makeTuple(y, editor_2.const0);
        
      step = subt_0_0.instance.invoke(context, step);
        
      if(step == null)
      {
        context.popOnFailure();
        return null;
      }
        
      step = invoke(context, current, step);
        
      if(step == null)
      {
        context.popOnFailure();
        return null;
      }
        
      step = factory.makeTuple(current, step);
        
      step = mul_0_0.instance.invoke(context, step);
        
      if(step == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    
    context.popOnSuccess();
    return step;
  }
}
