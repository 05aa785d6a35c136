/*
 * Folds a list from the left: for a list [x1, ..., xn] and a start value b, it applies the step
 * strategy to (x1, b), then to (x2, result), and so on, and returns the last result, or b itself
 * for an empty list. It recurses once per element. It fails as soon as the step strategy fails on
 * any element or the input is not a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class conveyor_1_1 extends Strategy
{ 
  public static conveyor_1_1 instance = new conveyor_1_1();

  /**
   * a_686 is the step strategy applied to each (element, accumulator) pair; b_686 is the
   * accumulator carried in from the previous element.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy a_686, IStrategoTerm b_686)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("conveyor_1_1");
    IStrategoTerm term_685 = term;
    
    //empty list
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = b_686;
    
    context.popOnSuccess();
    return term;
    }
    term = term_685;
    IStrategoTerm term_686 = term;
    
    //non-empty list: apply the strategy to (head, accumulator) and continue with the tail
    IStrategoTerm s_423_0 = null;
    IStrategoTerm t_423_0 = null;
    IStrategoTerm w_423_0 = null;
    if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      s_423_0 = ((IStrategoList)term).head();
      t_423_0 = ((IStrategoList)term).tail();
      w_423_0 = t_423_0;
      {
      // Example: for [x, y] and b, the step gives r1 from (x, b); the recursive call then gives r2
      // from (y, r1), and its empty tail returns r2.
      IStrategoTerm terms_425_1[] = {s_423_0, b_686
            };
      term = termFactory.makeTuple(terms_425_1);
      }term = a_686.invoke(context, term);
      if(term != null)
      {
      term = invoke(context, w_423_0, a_686, term);
      if(term != null)
      {
      context.popOnSuccess();
      return term;
    }
    }
    }
    // After the first attempt fails, the input is restored and the same two cases are tried again;
    // each return pops the frame pushed at entry.
    term = term_686;
    IStrategoTerm term_687 = term;
    
    //empty list
    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = b_686;
    
    context.popOnSuccess();
    return term;
    }
    term = term_687;
    
    IStrategoTerm k_423_0 = null;
    IStrategoTerm l_423_0 = null;
    IStrategoTerm o_423_0 = null;
    if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    k_423_0 = ((IStrategoList)term).head();
    l_423_0 = ((IStrategoList)term).tail();
    o_423_0 = l_423_0;
    {
    IStrategoTerm terms_423_0[] = {k_423_0, b_686
          };
    term = termFactory.makeTuple(terms_423_0);
    }term = a_686.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = invoke(context, o_423_0, a_686, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return term;
  }
}
