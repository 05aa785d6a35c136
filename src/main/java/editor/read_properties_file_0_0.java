/*
 * Reads the text file named by the input and splits it into lines. It keeps the lines accepted by
 * lifted914, maps each kept line through lifted913 and returns the resulting list. If any step
 * fails, the sequence runs again from the same input with lifted917 as the mapping, and a failure
 * there returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.get_lines_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.read_text_file_0_0;

public class read_properties_file_0_0 extends Strategy 
{ 
   public static read_properties_file_0_0 instance = new read_properties_file_0_0();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   { 
      context.push("read_properties_file_0_0");
      IStrategoTerm input = term;
      term = read_text_file_0_0.instance.invoke(context, term);
      if(term != null)
      {
         term = get_lines_0_0.instance.invoke(context, term);
         if(term != null)
         {
            // filter_1_0 drops lines on which lifted914 fails rather than failing itself, so an
            // empty result still counts as success.
            term = filter_1_0.instance.invoke(context, term, lifted914.instance);
            if(term != null)
            {
               term = map_1_0.instance.invoke(context, term, lifted913.instance);
               if(term != null)
               {
                  context.popOnSuccess();
                  return term;
               }
            }
         }
      }
      // The retry reads the file again from the saved input, because term is null after the failed
      // step.
      term = input;
      term = read_text_file_0_0.instance.invoke(context, term);
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      
      term = get_lines_0_0.instance.invoke(context, term);
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      
      term = filter_1_0.instance.invoke(context, term, lifted914.instance);
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      
      term = map_1_0.instance.invoke(context, term, lifted917.instance);
      if(term == null)
      {
         context.popOnFailure();
         return null;
      }
      
      context.popOnSuccess();
      return term;
   }
}
