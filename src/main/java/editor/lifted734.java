/*
 * Runs globalize_0_1 on one term with h_684's value as its term argument. If that fails, err_0_1
 * is called with const154 on the untouched input, and err's result becomes the outcome.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.err_0_1;

final class lifted734 extends Strategy 
{ 
  
  TermReference h_684;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    IStrategoTerm s_0 = null;
    // The original is saved because result is overwritten by the globalize call, and the error
    // must be raised on the input.
    s_0 = result;
    result = globalize_0_1.instance.invoke(context, result, h_684.value);
    if(result == null)
    {
      // Report an error on the original term when globalizing fails
      result = s_0;
      result = err_0_1.instance.invoke(context, result, editor_2.const154);
      if(result == null)
      {
        return null;
      }
    }
    return result;
  }
}
