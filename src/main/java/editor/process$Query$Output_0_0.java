/*
 * Turns a query output string into a list of processed tokens. The string is exploded into
 * characters and passed to string_tokenize_backtick_0_0, and each resulting token is imploded back
 * into a string. The list is then mapped in turn with lifted1015, lifted1018 and lifted1021. Each
 * stage feeds the next, and a failure at any stage makes the strategy pop its frame and return
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;
import org.strategoxt.stratego_lib.implode_string_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class process$Query$Output_0_0 extends Strategy
{ 
  
  public static process$Query$Output_0_0 instance = new process$Query$Output_0_0();
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    
    // The pushed frame name leaves out the dollar signs of the class name, and it is popped once
    // on either exit path.
    context.push("processQueryOutput_0_0");
    IStrategoTerm result = null;
    
    IStrategoTerm output;
    
    IStrategoTerm chars;
    chars = current;
      
      
    chars = explode_string_0_0.instance.invoke(context, chars);
    
    if(chars != null)
    {
      
      IStrategoTerm tokens;
      tokens = chars;
        
        
      tokens = string_tokenize_backtick_0_0.instance.invoke(context, tokens);
      
      if(tokens != null)
      {
        
        IStrategoTerm firstMapped;
        firstMapped = tokens;
          
        
        // map_1_0 applies the strategy to every element and fails as a whole if any element fails,
        // so a single token that cannot be imploded fails the entire output.
        firstMapped = map_1_0.instance.invoke(context, firstMapped, implode_string_0_0.instance);
        
        if(firstMapped != null)
        {
          
          IStrategoTerm secondMapped;
          secondMapped = firstMapped;
            
          
          // The three lifted strategies run as separate passes over the whole list in this fixed
          // order, each working on the previous pass's result.
          secondMapped = map_1_0.instance.invoke(context, secondMapped, lifted1015.instance);
          
          if(secondMapped != null)
          {
            
            IStrategoTerm thirdMapped;
            thirdMapped = secondMapped;
              
            
            thirdMapped = map_1_0.instance.invoke(context, thirdMapped, lifted1018.instance);
            
            if(thirdMapped != null)
            {
              
              IStrategoTerm fourthMapped;
              fourthMapped = thirdMapped;
                
              
              fourthMapped = map_1_0.instance.invoke(context, fourthMapped, lifted1021.instance);
              
              if(fourthMapped != null)
              {
                
                output = fourthMapped;
              }
              else
              {
                output = null;
              }
            }
            else
            {
              output = null;
            }
          }
          else
          {
            output = null;
          }
        }
        else
        {
          output = null;
        }
      }
      else
      {
        output = null;
      }
    }
    else
    {
      output = null;
    }
    
    if(output != null)
    {
      result = output;
    }
    else
    {
      context.popOnFailure();
      return null;
    }
    
  
    context.popOnSuccess();
    return result;
  }
}
