/*
 * Renames a type as a migration step by running a lifted1028 closure under try_1_0, with the type
 * and the new name held as references.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class rename_type_migration_0_2 extends Strategy
{
  public static rename_type_migration_0_2 instance = new rename_type_migration_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm refType, IStrategoTerm refNewName) {
    TermReference type = new TermReference(refType);
    TermReference newName = new TermReference(refNewName);
    context.push("rename_type_migration_0_2");
    lifted1028 closure1 = new lifted1028();
    closure1.m_688 = type;
    closure1.n_688 = newName;
    // Under try_1_0, a failing closure yields the input term unchanged instead of a failure.
    term = try_1_0.instance.invoke(context, term, closure1);
    if (term == null) { context.popOnFailure(); return null; }
    context.popOnSuccess();
    return term;
  }
}
