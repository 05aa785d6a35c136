/*
 * Runs the given strategy s_593 through a lifted AddResultToList step that also holds the
 * reference r_593, wrapped in try_1_0 so that the input term comes back when that step fails. The
 * null check covers a failure that try_1_0 itself reports.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.try_1_0;

public class add$If$Successful_1_1 extends Strategy 
{ 
  public static add$If$Successful_1_1 instance = new add$If$Successful_1_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy s_593, IStrategoTerm ref_r_593)
  {
    TermReference r_593 = new TermReference(ref_r_593);
    context.push("addIfSuccessful_1_1");
    AddResultToList lifted11930 = new AddResultToList();
    lifted11930.strategy = s_593;
    lifted11930.resultToAdd = r_593;
    term = try_1_0.instance.invoke(context, term, lifted11930);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
  
}
