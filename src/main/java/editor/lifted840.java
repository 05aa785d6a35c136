/*
 * Runs flush$Update$Cache on the input and returns its result. If that fails, errf is called with
 * const219 on the original input instead, and the strategy fails only when errf also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted840 extends Strategy 
{ 

  public static final lifted840 instance = new lifted840();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm before = term;
    term = flush$Update$Cache_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = before;
      IStrategoTerm errorSubject = null;
      errorSubject = term;
      term = errf_0_1.instance.invoke(context, errorSubject, editor_2.const219);
      if(term == null){
        return null;
      }
    }
    return term;
  }

}
