/*
 * Succeeds with its input unchanged when get$Att$Ann_0_1 succeeds for the attribute given by
 * editor_2.const163, and fails with null otherwise.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class is$Unique_0_0 extends Strategy 
{ 

  public static is$Unique_0_0 instance = new is$Unique_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm 
original)
  {
    context.push("isUnique_0_0");
    IStrategoTerm saved = original;
    IStrategoTerm before = null;
    saved = original;
    before = original;
    original = get$Att$Ann_0_1.instance.invoke(context, original, editor_2.const163);
    l3441: 
    {
      if(original != null) 
      {
        original = saved;
        break l3441;
      }
      // After a failed lookup, the same lookup is retried once on the saved term; a second null
      // pops the frame as failed.
      original = saved;
      before = null;
      before = original;
      original = get$Att$Ann_0_1.instance.invoke(context, original, editor_2.const163);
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
