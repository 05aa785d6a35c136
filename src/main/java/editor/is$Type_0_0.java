/*
 * Succeeds with its input unchanged when type$Name_0_0 succeeds on it, and fails with null
 * otherwise; the result of type$Name_0_0 is discarded.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Type_0_0 extends Strategy 
{ 

  public static is$Type_0_0 instance = new is$Type_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm 
original)
  {
    context.push("isType_0_0");
    IStrategoTerm saved = original;
    IStrategoTerm before = null;
    before = original;
    original = type$Name_0_0.instance.invoke(context, original);
    l3511: 
    {
      if(original != null) 
      {
        original = before;
        break l3511;
      }
      // On failure, type$Name_0_0 is run once more on the saved input, and only a second null
      // makes the whole test fail.
      original = saved;
      before = null;
      before = original;
      original = type$Name_0_0.instance.invoke(context, original);
      if(original == null)
      {
        context.popOnFailure();
        return null;
      }
      original = before;
    }
    context.popOnSuccess();
    return original;
  }
}
