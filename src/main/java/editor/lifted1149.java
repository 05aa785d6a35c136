/*
 * Guards the current term: eval_0_1 runs on e_579's value with the term, and the original input is
 * returned only if that result is neither null nor an empty list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1149 extends Strategy 
{ 
  TermReference e_579;

  public IStrategoTerm invoke(Context __initialContext, IStrategoTerm term)
  {
    IStrategoTerm f = null;
    IStrategoTerm g = null;
    f = term;
    g = term;

    Success:
    {
      if(e_579.value != null)
      {
        term = eval_0_1.instance.invoke(__initialContext, e_579.value, f);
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
      // Reached when e_579 is unset, evaluation fails, or it yields an empty list.
      return null;
    }

    // The evaluation result is discarded; for example [] fails, while [x] returns the original
    // input.
    term = g;
    return term;

  }
}
