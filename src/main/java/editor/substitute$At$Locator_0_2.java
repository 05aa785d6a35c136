/*
 * Runs at$Locator_1_1 on term with the given locator and a lifted1076 instance that carries the
 * replacement, and returns its result. A failure of at$Locator_1_1 fails this call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class substitute$At$Locator_0_2 extends Strategy 
{ 
  public static substitute$At$Locator_0_2 instance = new substitute$At$Locator_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm locator, IStrategoTerm replacementRef)
  { 
    // The replacement is wrapped in a TermReference and stored in field f_556 of the lifted1076
    // instance handed to at$Locator_1_1.
    TermReference replacement = new TermReference(replacementRef);
    context.push("substituteAtLocator_0_2");
    lifted1076 substitution = new lifted1076();
    substitution.f_556 = replacement;
    term = at$Locator_1_1.instance.invoke(context, term, substitution, locator);
    if (term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
