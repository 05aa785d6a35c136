/*
 * Applies one update to a database term, failing when the input is not a two-element tuple or when
 * the update step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class coneyor$Based$Update_0_0 extends Strategy 
{ 
  public static coneyor$Based$Update_0_0 instance = new coneyor$Based$Update_0_0();

  // conveyor step of execute-Updates: (update, database) -> <execute-Update(|update)> database
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("coneyorBasedUpdate_0_0");
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    IStrategoTerm update = term.getSubterm(0);
    IStrategoTerm database = term.getSubterm(1);
    // The database becomes the current term and the update becomes the term argument, so the tuple
    // order is swapped here.
    term = execute$Update_0_1.instance.invoke(context, database, update);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
