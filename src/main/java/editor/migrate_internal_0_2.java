/*
 * Runs migrate_0_2 with l as its subject, the incoming term as its first term argument and m as
 * its second; if that yields null, the same call is made once more before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class migrate_internal_0_2 extends Strategy 
{ 
  public static migrate_internal_0_2 instance = new migrate_internal_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm l, IStrategoTerm m)
  {
    context.push("migrate_internal_0_2");
    IStrategoTerm originalTerm = term;

    IStrategoTerm assignArgResult = term;
    // The argument order matters: inside migrate_0_2, l must be the Transformation and the
    // incoming term is what gets migrated.
    term = migrate_0_2.instance.invoke(context, l, assignArgResult, m);

    if(term == null)
    {
      IStrategoTerm assignArgResult1 = originalTerm;
      term = migrate_0_2.instance.invoke(context, l, assignArgResult1, m);

      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    context.popOnSuccess();
    return term;
  }
}
