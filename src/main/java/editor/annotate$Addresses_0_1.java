/*
 * Builds address annotations for a whole term by running the constructor-level annotator from the
 * fixed root path editor_2.constAPath0, passing the caller's annotation constructor through
 * unchanged.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class annotate$Addresses_0_1 extends Strategy 
{ 
  public static annotate$Addresses_0_1 instance = new annotate$Addresses_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm annoConstructor)
  {
    context.push("annotateAddresses_0_1");
    IStrategoTerm current = null;
    current = term;
    term = annotate$Constructor$Addresses$No$Ext_0_2.instance.invoke(context, current, editor_2.constAPath0, annoConstructor);
    // Each exit pops the context frame pushed on entry exactly once.
    if (term != null)
    {
      context.popOnSuccess();
    }
    else
    {
      context.popOnFailure();
    }
    return term;
  }
}
