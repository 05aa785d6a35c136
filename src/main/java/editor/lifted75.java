/*
 * Tests whether the input's constructor differs from the one held in i_680, binding i_680 on first
 * use. Only a real mismatch returns the input; binding or equality returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class lifted75 extends Strategy 
{ 
  
  TermReference i_680;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    IStrategoTerm s_0 = null;
    s_0 = context.invokePrimitive("SSL_get_constructor", result, Term.NO_STRATEGIES, new IStrategoTerm[] { result });
    // Succeeds with the input only when its constructor differs from the bound one
    if(i_680.value == null)
    {
      // After binding, control reaches the final return null, so this call fails.
      i_680.value = s_0;
    }
    else
    {
      if(i_680.value != s_0)
      {
        if(!i_680.value.match(s_0))
        {
          result = term;
          return result;
        }
      }
    }
    return null;
  }
}
