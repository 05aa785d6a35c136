/*
 * Binds the input to r_354 or checks it against r_354, then requires a string through
 * is_string_0_0. Because binding comes first, r_354 keeps a non-string input even though the
 * strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.is_string_0_0;

final class lifted763 extends Strategy 
{ 
  
  TermReference r_354;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    if(r_354.value == null)
    {
      r_354.value = result;
    }
    else
    {
      if(r_354.value != result)
      {
        if(!r_354.value.match(result))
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
