/*
 * Wraps the current term in a term reference and hands that reference to a lifted872 instance
 * through its m_420 field. It then applies $M$M_1_0 to the current term with that instance and
 * returns that call's result, or null if the call fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class flatten$Inheritance$Pass_0_0 extends Strategy 
{ 
  public static flatten$Inheritance$Pass_0_0 instance = new flatten$Inheritance$Pass_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm)
  {

    context.push("flattenInheritancePass_0_0");

    IStrategoTerm result = null;

    TermReference Rule61_InheritanceMatcher_ref = new TermReference();

    // The reference was created just above, so its value is null and this binds the current term;
    // the mismatch branch cannot be taken here.
    if (Rule61_InheritanceMatcher_ref.value == null)
      Rule61_InheritanceMatcher_ref.value = currentTerm;
    else if (Rule61_InheritanceMatcher_ref.value != currentTerm && !Rule61_InheritanceMatcher_ref.value.match(currentTerm))
    {
      context.popOnFailure();
      return null;
    }

    lifted872 Rule61_InheritanceMatcher = new lifted872();
    Rule61_InheritanceMatcher.m_420 = Rule61_InheritanceMatcher_ref;

    result = $M$M_1_0.instance.invoke(context, currentTerm, Rule61_InheritanceMatcher);
    if (result != null)
    {
      context.popOnSuccess();
      return result;
    }
    context.popOnFailure();
    return null;
  }
}
