package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class chop$All$A$Paths_0_0 extends Strategy 
{ 
  public static chop$All$A$Paths_0_0 instance = new chop$All$A$Paths_0_0();

  // topdown(try(simplify-APath); try(chop-APath)): every APath the detection built loses its leading context
  // step and the consume steps with the tests they consume (so that each step is one level of the tree, as
  // the location strategies and sugar-mmt-m3 count them), then its first step, the test of the root itself:
  // the path is relative to the root of the model
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("chopAllAPaths_0_0");
    term = topdown_1_0.instance.invoke(context, term, TryChopAPath.instance);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
