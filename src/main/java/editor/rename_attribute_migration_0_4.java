/*
 * Runs rename$Att_0_4 on the input with the same four arguments inside its own stack frame named
 * rename_attribute_migration_0_4. It returns that result and fails exactly when rename$Att_0_4
 * fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class rename_attribute_migration_0_4 extends Strategy
{
  public static rename_attribute_migration_0_4 instance = new rename_attribute_migration_0_4();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refNewName, IStrategoTerm refOldName, IStrategoTerm typeName, IStrategoTerm typeContext) {
    context.push("rename_attribute_migration_0_4");
    term = rename$Att_0_4.instance.invoke(context, term, refNewName, refOldName, typeName, typeContext);
    // The frame is popped on both outcomes.
    if (term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
