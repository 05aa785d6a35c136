/*
 * Picks one element of a list. weight_0_0 is mapped over every element, and get$Highest_0_0 runs
 * on the resulting weight list. Its result is used with index_0_0 as the position of the element
 * to return from the original list. A non-list input, or a failure in any step, fails the attempt;
 * the whole sequence then runs once more from the saved input before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Simplest_0_0 extends Strategy 
{ 
  public static get$Simplest_0_0 instance = new get$Simplest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory factory = context.getFactory();
    context.push("getSimplest_0_0");
    IStrategoTerm d_686 = term;
    IStrategoTerm d_687 = null;
    IStrategoTerm d_688 = null;
    term = is_list_0_0.instance.invoke(context, term);
    if(term != null)
    {
      // The list is kept in d_687 because map_1_0 replaces the current term with the weights,
      // while index_0_0 needs the original elements.
      d_687 = term;
      term = map_1_0.instance.invoke(context, term, weight_0_0.instance);
      if(term != null)
      {
        term = get$Highest_0_0.instance.invoke(context, term);
        if(term != null)
        {
          d_688 = term;
          term = d_687;
          // index_0_0 takes a (position, list) tuple, so the value from get$Highest_0_0 comes
          // first and the original list second.
          term = factory.makeTuple(new IStrategoTerm[] { d_688, term });
          term = index_0_0.instance.invoke(context, term);
          if(term != null)
          {
            context.popOnSuccess();
            return term;
          }
          else
            term = d_686;
        }
        else
          term = d_686;
      }
      else
        term = d_686;
    }
    else
      term = d_686;
    IStrategoTerm d_689 = null;
    IStrategoTerm d_690 = null;
    term = is_list_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    d_689 = term;
    term = map_1_0.instance.invoke(context, term, weight_0_0.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    term = get$Highest_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    d_690 = term;
    term = d_689;
    term = factory.makeTuple(new IStrategoTerm[] { d_690, term });
    term = index_0_0.instance.invoke(context, term);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
