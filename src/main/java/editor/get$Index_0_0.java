/*
 * Hands out the current index and records the next one. $Top$Index supplies the value, add sums it
 * with const0, and dr_set_rule stores the sum as a dynamic rule. Any failing step fails the
 * strategy, and a failure before dr_set_rule stores nothing.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class get$Index_0_0 extends Strategy 
{ 
  public static get$Index_0_0 instance = new get$Index_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    context.push("getIndex_0_0");
    IStrategoTerm index = null;
    IStrategoTerm nextIndex = null;
    IStrategoTerm ruleName = null;
    IStrategoTerm ruleKey = null;
    IStrategoTerm ruleTerm = null;

    term = $Top$Index_0_0.instance.invoke(context, term);
    if(term==null) { context.popOnFailure(); return null; }
    index = term;
    term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const0});
    term = add_0_0.instance.invoke(context, term);
    if(term==null) { context.popOnFailure(); return null; }
    nextIndex = term;
    ruleTerm = term;
    ruleName = editor_2.const255;
    ruleKey = editor_2.constCons37;
    // store the incremented index as the new top index
    term = factory.makeTuple(new IStrategoTerm[]{editor_2.const256, nextIndex});
    // The sum is passed both as the rule's current term and inside the stored tuple, next to
    // const256.
    term = dr_set_rule_0_3.instance.invoke(context, ruleTerm, ruleName, ruleKey, term);
    if(term==null) { context.popOnFailure(); return null; }
    // Returning index rather than nextIndex gives post-increment behaviour: if the top index is n,
    // the caller gets n and the stored value is n plus const0.
    term = index;
    context.popOnSuccess();
    return term;
  }
}
