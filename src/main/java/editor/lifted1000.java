/*
 * Produces a tuple pairing a column name with a second string for the input term, trying two ways
 * in order. The first wraps an attribute annotation value, looked up with const391, by string
 * concatenation. If any step of that fails, the second pairs a fresh column name with a key length
 * derived from the attribute's type. The strategy returns null only when both ways fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted1000 extends Strategy 
{
  /**
   * Reference whose value is passed as the extra argument to both col$Name calls.
   */
  TermReference m_500;
   
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)  {
    final ITermFactory termFactory = context.getFactory();
    IStrategoTerm result = null;
    IStrategoTerm result2 = term;
    
    IStrategoTerm columnName = null;
    IStrategoTerm saved = null;
    IStrategoTerm attribute = null;
    saved = term;
    result = col$Name_0_1.instance.invoke(context, term, m_500.value);
    if(result != null) {
      columnName = result;
      result = saved;
      attribute = saved;
      result = get$Att$Ann$Value_0_1.instance.invoke(context, attribute, editor_2.const391);
      if(result != null) {
        // Builds the list [const84, value | constCons23] so concat_strings joins the value between
        // the prefix and the constant tail.
        result = termFactory.makeListCons(editor_2.const84, termFactory.makeListCons(result, (IStrategoList) editor_2.constCons23));
        result = concat_strings_0_0.instance.invoke(context, result);
        if(result != null) {
          result = termFactory.makeTuple(new IStrategoTerm[]{columnName, result});
          return result;
        }
      }
    }
    
    // Starts over from the original input, since result may be null or hold a partial value from
    // the first attempt.
    result = result2;
    IStrategoTerm fallbackColumnName = null;
    result = col$Name_0_1.instance.invoke(context, result, m_500.value);
    if(result != null) {
      fallbackColumnName = result;
      result = result2;
      result = att$Type_0_0.instance.invoke(context, result);
      if(result != null) {
        result = suitable$Key$Length$Braced_0_0.instance.invoke(context, result);
        if(result != null) {
          result = termFactory.makeTuple(new IStrategoTerm[]{fallbackColumnName, result});
          return result;
        }
      }
    }
    
    return null;
  }
  
}
