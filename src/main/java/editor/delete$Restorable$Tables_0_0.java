/*
 * Runs a flushed query with constCons25 on the input and expects a pair (list, start). It keeps
 * the results of FirstFiveNotEqual on the list's elements, then folds them with conveyor_1_1 and
 * UpdateTermWithConsTail, starting from the second component. Failure of any step, or a query
 * result that is not a two-element tuple, fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Runs a query on the model, filters the first component of the resulting pair
 * and folds the filtered list with conveyor, starting from the second component.
 */
public class delete$Restorable$Tables_0_0 extends Strategy
{ 
  public static delete$Restorable$Tables_0_0 instance = new delete$Restorable$Tables_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("deleteRestorableTables_0_0");
    IStrategoTerm a_610_0 = null;
    IStrategoTerm b_610_0 = null;
    IStrategoTerm f_610_0 = null;
    f_610_0 = term;
    
    term = execute$Query$Flushed_0_1.instance.invoke(context, f_610_0, editor_2.constCons25);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount()==2))
    {
      context.popOnFailure();
      return null;
    }
    a_610_0 = term.getSubterm(0);
    b_610_0 = term.getSubterm(1);
    
    term = filter_1_0.instance.invoke(context, a_610_0, FirstFiveNotEqual.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    // An empty filtered list returns the query's second component unchanged; otherwise each kept
    // element updates the accumulator in list order.
    term = conveyor_1_1.instance.invoke(context, term, UpdateTermWithConsTail.instance, b_610_0);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    
    context.popOnSuccess();
    return term;
  }
}
