/*
 * Delegates to remove$Att_0_3 with its three term arguments passed through unchanged, and returns
 * that result, or null on failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class remove_attribute_migration_0_3 extends Strategy
{ 
  public static remove_attribute_migration_0_3 instance = new remove_attribute_migration_0_3();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm z_687, IStrategoTerm a_688, IStrategoTerm b_688)
  { 
    // The pushed frame name is popped on either outcome, so the context stack stays balanced.
    context.push("remove_attribute_migration_0_3");
    term = remove$Att_0_3.instance.invoke(context, term, z_687, a_688, b_688);
    if(term == null)
      {context.popOnFailure(); return null;}
    context.popOnSuccess();
    return term;
  }
}
