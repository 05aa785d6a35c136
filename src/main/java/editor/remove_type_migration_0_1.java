/*
 * Delegates to remove$Type_0_1 with the single term argument unchanged and returns its result; a
 * null result from that call makes this strategy fail as well.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class remove_type_migration_0_1 extends Strategy
{ 
  public static remove_type_migration_0_1 instance = new remove_type_migration_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm l_688)
  { 
    context.push("remove_type_migration_0_1");
    term = remove$Type_0_1.instance.invoke(context, term, l_688);
    if(term == null)
      {context.popOnFailure(); return null;}
    context.popOnSuccess();
    return term;
  }
}
