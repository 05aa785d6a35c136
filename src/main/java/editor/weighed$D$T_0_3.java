/*
 * Sets a weight bound from the third argument, passes that term to the library debug strategy,
 * then derives a transformation from the pair of the first two arguments; any failing step pops
 * the context as failed and returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.debug_1_0;

public class weighed$D$T_0_3 extends Strategy 
{ 
  public static weighed$D$T_0_3 instance = new weighed$D$T_0_3(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm s_1_0, IStrategoTerm s_1_1, IStrategoTerm s_1_2) 
  {
    ITermFactory termFactory = context.getFactory();
    context.push("weighedDT_0_3");
    // The incoming current term is overwritten here, so only the argument terms shape the result.
    term = set$Weight$Bound_0_0.instance.invoke(context, s_1_2);
    if(term != null) 
    { 
      term = debug_1_0.instance.invoke(context, s_1_2, lifted1082.instance);
      if(term != null) 
      { 
        term = termFactory.makeTuple(new IStrategoTerm[]{s_1_0, s_1_1});
        term = derive$Transformation_0_0.instance.invoke(context, term);
        if(term != null) 
        { 
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure(); return null;
  }
}
