/*
 * Strips annotations from the input, takes its type$Name, strips annotations again, and binds that
 * name to z_684 or checks it against z_684. On success the original, still-annotated input is
 * returned, not the name, and any failing step fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.strip_annos_0_0;

final class lifted771 extends Strategy 
{ 
  
  TermReference z_684;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    IStrategoTerm s_0 = null;
    // Saved so that the annotated input can be returned after result has been reused for the name.
    s_0 = result;
    result = strip_annos_0_0.instance.invoke(context, result);
    if(result != null)
    {
      result = type$Name_0_0.instance.invoke(context, result);
      if(result != null)
      {
        // Because of this second strip, the name that is bound or compared carries no annotations.
        result = strip_annos_0_0.instance.invoke(context, result);
        if(result != null)
        {
          if(z_684.value == null)
          {
            z_684.value = result;
          }
          else
          {
            if(z_684.value != result)
            {
              if(!z_684.value.match(result))
              {
                return null;
              }
            }
          }
          result = s_0;
          return result;
        }
      }
    }
    return null;
  }
}
