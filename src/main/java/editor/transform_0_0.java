/*
 * Adapts transform_0_1 to a single-argument call by taking a pair (term, table) and passing the
 * table as its term argument.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform_0_0 extends Strategy 
{ 
 
  public static transform_0_0 instance = new transform_0_0(); 

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("transform_0_0");
    // expects a pair (term, table)
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    {
      IStrategoTerm input = term.getSubterm(0);
      IStrategoTerm table = term.getSubterm(1);
      term = transform_0_1.instance.invoke(context, input, table);
      if (term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    context.popOnFailure();
    return null;
  } 
  
}
