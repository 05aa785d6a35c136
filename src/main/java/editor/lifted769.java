/*
 * Succeeds with the input x only when r_356 is already bound to some y, the pair (y, x) passes
 * is$Super_0_1 with x_684's value as its argument, and x neither equals nor matches y. Every other
 * case returns null, so it keeps inputs that pass the is$Super check against y yet differ from it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted769 extends Strategy 
{ 
  
  TermReference x_684;
  TermReference r_356;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory f = context.getFactory();
    IStrategoTerm result = term;
    IStrategoTerm s_0 = null;
    IStrategoTerm s_1 = null;
    IStrategoTerm s_2 = null;
    IStrategoTerm s_4 = null;
    s_0 = result;
    s_2 = result;
    s_1 = result;
    result = s_2;
    if(r_356.value != null)
    {
      // The bound value goes first and the input second, so r = A with input B gives the tuple (A,
      // B).
      result = f.makeTuple(new IStrategoTerm[] { r_356.value, s_1 });
      result = is$Super_0_1.instance.invoke(context, result, x_684.value);
      if(result != null)
      {
        // is$Super's result is discarded here; only its success counts, and the original input is
        // what gets compared and returned.
        result = s_0;
        s_4 = s_0;
        // Succeeds only when the input differs from the bound value
        IStrategoTerm s_2_18 = result;
        if(r_356.value == null)
        {
          r_356.value = result;
        }
        else
        {
          if(r_356.value != result)
          {
            if(!r_356.value.match(result))
            {
              result = s_2_18;
              result = s_4;
              return result;
            }
          }
        }
      }
    }
    return null;
  }
}
