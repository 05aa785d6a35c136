/*
 * Runs $Type_3_0 on the input with two identity strategies and a lifted936 closure that carries
 * both the input term and the caller's term argument, and returns whatever $Type_3_0 yields, or
 * null when it fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;

@SuppressWarnings("all")
public class remove$Inverse$Properties$T_0_1 extends Strategy
{ 
  public static remove$Inverse$Properties$T_0_1 instance = new remove$Inverse$Properties$T_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_z_454)
  { 
    // Wrapped as a reference so the closure can read the argument through its z_454 field.
    TermReference z_454 = new TermReference(ref_z_454);
    context.push("removeInversePropertiesT_0_1");
    TermReference a_455 = new TermReference();
    if(a_455.value == null)
      a_455.value = term;
    else if(a_455.value != term && !a_455.value.match(term))
      {context.popOnFailure(); return null;}
    lifted936 lifted = new lifted936();
    lifted.a_455 = a_455;
    lifted.z_454 = z_454;
    term = $Type_3_0.instance.invoke(context, term, _Id.instance, _Id.instance, lifted);
    if(term != null)
      {context.popOnSuccess(); return term;}
    context.popOnFailure();
    return null;
  }
}
