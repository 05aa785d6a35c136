/*
 * Renders a triple as one string. The fst, snd and thrd components are placed after const451,
 * const450 and const449 respectively, followed by the constCons23 tail, and concat_strings joins
 * the list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted1010 extends Strategy 
{
  
  public static final lifted1010 instance = new lifted1010();
  
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm result;
    IStrategoTerm result2 = null;
    IStrategoTerm result3 = null;
    IStrategoTerm result5 = null;
    // result6 and result7 keep the input so each projection starts from it again after result has
    // been overwritten by the previous one.
    IStrategoTerm result6 = term;
    IStrategoTerm result7 = term;
    result = fst_0_0.instance.invoke(context, term);
    if(result != null) {
      result2 = result;
      result = result6;
      result = snd_0_0.instance.invoke(context, result);
      if(result != null) {
        result3 = result;
        result = result7;
        result = thrd_0_0.instance.invoke(context, result);
        if(result != null) {
          // For input ("a", "b", "c") the list is [const451, "a", const450, "b", const449, "c" |
          // constCons23]; any projection that fails leaves result null and the strategy returns
          // null.
          result = termFactory.makeListCons(editor_2.const451, termFactory.makeListCons(result2, termFactory.makeListCons(editor_2.const450, termFactory.makeListCons(result3, termFactory.makeListCons(editor_2.const449, termFactory.makeListCons(result, (IStrategoList) editor_2.constCons23))))));
          result = concat_strings_0_0.instance.invoke(context, result);
          if(result != null) {
            result5 = result;
            return result5;
          }
        }
      }
    }
    
    return null;
  }
  
}
