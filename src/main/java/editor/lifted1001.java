/*
 * Formats a pair into one string. It projects components with fst and snd and places them between
 * the constants const392, const388 and const385, ending with the constCons23 tail. concat_strings
 * then joins the list, and any failed step makes the result null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted1001 extends Strategy 
{
  
  public static final lifted1001 instance = new lifted1001();
  
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm result = null;
    
    IStrategoTerm firstPart = null;
    IStrategoTerm saved = null;
    IStrategoTerm secondPart = null;
    IStrategoTerm savedAgain = null;
    saved = term;
    result = fst_0_0.instance.invoke(context, term);
    if(result != null) {
      firstPart = result;
      result = saved;
      savedAgain = saved;
      // Applies fst to the same saved input again, so the second slot gets the same component as
      // the first; saved is kept because result is overwritten by each call.
      result = fst_0_0.instance.invoke(context, savedAgain);
      if(result != null) {
        secondPart = result;
        result = savedAgain;
        result = snd_0_0.instance.invoke(context, result);
        if(result != null) {
          result = termFactory.makeListCons(editor_2.const392, termFactory.makeListCons(firstPart, termFactory.makeListCons(editor_2.const388, termFactory.makeListCons(secondPart, termFactory.makeListCons(editor_2.const385, termFactory.makeListCons(result, (IStrategoList) editor_2.constCons23))))));
          result = concat_strings_0_0.instance.invoke(context, result);
          if(result != null) {
            return result;
          }
        }
      }
    }
    
    return null;
  }
  
}
