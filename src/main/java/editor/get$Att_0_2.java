/*
 * Narrows the input with get$Type_0_1 using type, then looks up z on that result with get$Att_0_1.
 * If either step fails, the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Att_0_2 extends Strategy 
{ 
  public static get$Att_0_2 instance = new get$Att_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm type, IStrategoTerm z)
  {
    context.push("getAtt_0_2");
    term = get$Type_0_1.instance.invoke(context, term, type);
    if (term != null)
    {
      term = get$Att_0_1.instance.invoke(context, term, z);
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
