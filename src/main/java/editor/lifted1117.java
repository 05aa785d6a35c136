/*
 * Acts as a guard: it runs eval_0_1 on u_584's value with the current term, and succeeds with the
 * unchanged input only when that result is neither null nor an empty list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1117 extends Strategy 
{ 
  TermReference u_584;

  public IStrategoTerm invoke(Context __initialContext, IStrategoTerm term)
  {
    IStrategoTerm v = null;
    IStrategoTerm w = null;
    v = term;
    w = term;

    Success:
    {
      if(u_584.value != null)
      {
        term = eval_0_1.instance.invoke(__initialContext, u_584.value, v);
        if (term != null)
        {
          IStrategoTerm saved = term;
          // an empty list result counts as failure
          if((term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty()))
            term = saved;
          else
            break Success;
        }
      }
      // Reached when u_584 is unset, eval_0_1 fails, or it yields an empty list; null signals
      // failure to the caller.
      return null;
    }

    term = w;
    return term;

  }
}
