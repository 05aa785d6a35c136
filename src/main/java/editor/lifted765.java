/*
 * Binds the input to o_353 or checks it against o_353, then requires a string through
 * is_string_0_0. Binding comes first, so o_353 keeps a non-string input even though the strategy
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_string_0_0;

final class lifted765 extends Strategy 
{ 
  
  TermReference o_353;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    if(o_353.value == null)
    {
      o_353.value = result;
    }
    else
    {
      if(o_353.value != result)
      {
        if(!o_353.value.match(result))
        {
          return null;
        }
      }
    }
    result = is_string_0_0.instance.invoke(context, result);
    if(result != null)
    {
      return result;
    }
    return null;
  }
}
