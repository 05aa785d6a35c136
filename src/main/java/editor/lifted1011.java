/*
 * Interleaves the input list with const61 and concatenates it into one string. It then
 * concatenates again with const84 in front and the constCons23 elements after it; a failure at any
 * step yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted1011 extends Strategy 
{
  
  public static final lifted1011 instance = new lifted1011();
  
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm result = null;
    IStrategoTerm result3 = term;
    IStrategoTerm result4 = null;
    result = interleave_0_1.instance.invoke(context, result3, editor_2.const61);
    if(result != null) {
      result = concat_strings_0_0.instance.invoke(context, result);
      if(result != null) {
        // The second list is [const84, joined | constCons23], so the separator-joined text sits
        // between the prefix constant and the tail's elements in the final string.
        result = termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(result, (IStrategoList) editor_2.constCons23));
        result = concat_strings_0_0.instance.invoke(context, result);
        if(result != null) {
          result4 = result;
          return result4;
        }
      }
    }
    
    return null;
  }
  
}
