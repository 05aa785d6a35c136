/*
 * Runs execute$Update_0_1 with the register term as the current term and the incoming term as its
 * argument, then passes that result through flush$Update$Cache_0_0; the flushed term is returned,
 * and failure of either step yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public  class gterm2sql$Helper_0_1 extends Strategy 
{ 
  public static gterm2sql$Helper_0_1 instance = new gterm2sql$Helper_0_1(); 

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm register_0_0) 
  { 
    context.push("gterm2sqlHelper_0_1"); 

    term = execute$Update_0_1.instance.invoke(context, register_0_0, term); 
    if(term != null)
    { 
      term = flush$Update$Cache_0_0.instance.invoke(context, term); 

      if(term != null)
      { 
        context.popOnSuccess(); 
        return term; 
      } 
    } 
    context.popOnFailure(); 
    return null; 
  } 
}
