/*
 * Unpacks a pair (a, b) and calls annotate$Constructor$Addresses$No$Ext_0_2 on a, with b and
 * r_684's value as its term arguments. It returns that call's result or fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted759 extends Strategy 
{ 
  
  TermReference r_684;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    IStrategoTerm s_0 = null;
    IStrategoTerm s_1 = null;
    // Expects a pair
    if(term.getTermType() != IStrategoTerm.TUPLE) return null;
    // A tuple of another arity, such as (a, b, c), fails before any call is made.
    if(term.getSubtermCount() != 2) return null;
    s_0 = term.getSubterm(0);
    s_1 = term.getSubterm(1);
    
    result = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, s_0, s_1, r_684.value);
    if(result != null)
    {
      return result;
    }
    return null;
  }
}
