/*
 * Walks up the super-type chain: type$Super_0_0 reads the super-type name, get$Type_0_1 resolves
 * it in the model, and the method recurses on the resolved type. When any step fails, the current
 * type is returned, so the result is the topmost type reached and the strategy itself never fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Ultimate$Super$Type_0_1 extends Strategy
{ 
  public static get$Ultimate$Super$Type_0_1 instance = new get$Ultimate$Super$Type_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  { 
context.push("getUltimateSuperType_0_1");
IStrategoTerm input = term;
// Follow super types recursively; the last type without a super type is the result
term = type$Super_0_0.instance.invoke(context, term);
if(term == null || (term = get$Type_0_1.instance.invoke(context, model, term)) == null
    || (term = invoke(context, term, model)) == null)
{ term = input;
}
context.popOnSuccess();
return term;
}
}
