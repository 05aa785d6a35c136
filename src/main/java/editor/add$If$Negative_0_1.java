/*
 * Adds d_686 to the input term when lt_0_0 accepts the pair (term, editor_2.const26), and
 * otherwise returns the input unchanged. The sum comes from add_0_0 on the pair (d_686, term), so
 * if the check passes for an input of 7 with d_686 equal to 3, the result is 10. Each outcome pops
 * the context frame pushed at the start.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.lt_0_0;

public class add$If$Negative_0_1 extends Strategy 
{ 
  public static add$If$Negative_0_1 instance = new add$If$Negative_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm d_686)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("addIfNegative_0_1");
    IStrategoTerm term936 = term;
    IStrategoTerm term937 = term;
    // i_424 keeps the input because the comparison result overwrites term before the addition
    // needs the input again.
    IStrategoTerm i_424 = null;
    i_424 = term;
    term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const26});
    term = lt_0_0.instance.invoke(context, term);
    if(term == null)
    {
      // not negative: keep the term unchanged
      term = term937;
    }
    else
    {
      term = i_424;
      term = termFactory.makeTuple(new IStrategoTerm[]{d_686, term});
      term = add_0_0.instance.invoke(context, term);
      if(term == null)
      {
        // addition failed: retry the whole check once on the original term
        term = term936;
        // The second attempt repeats the comparison and the addition on the same input, and the
        // strategy returns null only when this second add_0_0 also fails.
        IStrategoTerm term938 = term;
        IStrategoTerm c_424 = null;
        c_424 = term;
        term = termFactory.makeTuple(new IStrategoTerm[]{term, editor_2.const26});
        term = lt_0_0.instance.invoke(context, term);
        if(term == null)
        {
          term = term938;
        }
        else
        {
          term = c_424;
          term = termFactory.makeTuple(new IStrategoTerm[]{d_686, term});
          term = add_0_0.instance.invoke(context, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
  
}
