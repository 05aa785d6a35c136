package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Weight$Bound_0_0 extends Strategy 
{ 
  public static get$Weight$Bound_0_0 instance = new get$Weight$Bound_0_0();

  // The bound that set-Weight-Bound stored in the dynamic rule TransformationDetectionWeightBound
  // (its key does not depend on the current term)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("getWeightBound_0_0");
    term = $Transformation$Detection$Weight$Bound_0_0.instance.invoke(context, term);
    // If no bound has been stored, the rule fails and this strategy fails with it.
    // set-Weight-Bound must run first.
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
