/*
 * Logs the input term with the severity constant constCritical0, the message constant const145 and
 * the value held in z_331, then calls exit_0_0. A non-null result comes back only if both calls
 * return non-null; otherwise the strategy fails with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.exit_0_0;
import org.strategoxt.stratego_lib.log_0_3;

final class lifted705 extends Strategy 
{ 
  
  /**
   * Shared binding whose value is the last log argument. It must be assigned before invoke,
   * because invoke reads .value without a null check on the reference.
   */
  TermReference z_331;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm result = term;
    IStrategoTerm s_0 = null;
    IStrategoTerm s_1 = null;
    IStrategoTerm s_2 = null;
    s_1 = result;
    s_0 = editor_2.constCritical0;
    s_2 = s_1;
    // Logs the critical message and then exits
    result = log_0_3.instance.invoke(context, s_2, s_0, editor_2.const145, z_331.value);
    if(result != null)
    {
      result = exit_0_0.instance.invoke(context, result);
      if(result != null)
      {
        return result;
      }
    }
    return null;
  }
}
