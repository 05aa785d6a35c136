/*
 * Runs transformation over a term at one location by storing both in a lifted1074 and applying it
 * with topdown. topdown applies that strategy at the root first, then to every subterm of each
 * result. If the strategy fails at any node, the call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class transform$At_1_1 extends Strategy 
{ 
 
  public static transform$At_1_1 instance = new transform$At_1_1(); 

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy transformation, IStrategoTerm location)
  { 
    // The location is wrapped in a TermReference before it is stored in the strategy's field.
    TermReference locationRef = new TermReference(location);
    context.push("transformAt_1_1");
    lifted1074 strategy = new lifted1074();
    strategy.j_555 = transformation;
    strategy.i_555 = locationRef;
    term = topdown_1_0.instance.invoke(context, term, strategy);
    if (term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term; 
  } 
  
}
