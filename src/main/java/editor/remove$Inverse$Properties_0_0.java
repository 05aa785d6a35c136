/*
 * Passes the input to $M$M_1_0 together with a lifted932 closure holding a reference bound to that
 * same input, and returns the result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

@SuppressWarnings("all")
public class remove$Inverse$Properties_0_0 extends Strategy
{ 
  public static remove$Inverse$Properties_0_0 instance = new remove$Inverse$Properties_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("removeInverseProperties_0_0");
    // Bound to the input term here so the closure can refer back to the whole term while $M$M_1_0
    // works on it.
    TermReference y_454 = new TermReference();
    if(y_454.value == null)
      y_454.value = term;
    else if(y_454.value != term && !y_454.value.match(term))
      {context.popOnFailure(); return null;}
    lifted932 lifted = new lifted932();
    lifted.y_454 = y_454;
    term = $M$M_1_0.instance.invoke(context, term, lifted);
    if(term != null)
      {context.popOnSuccess(); return term;}
    context.popOnFailure();
    return null;
  }
}
