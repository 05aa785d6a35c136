/*
 * Returns the value of property const538. When that lookup fails it falls back to errf_0_1 with
 * const539, and it fails only if errf_0_1 also fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbpass_0_0 extends Strategy 
{ 
  public static webdsl_dbpass_0_0 instance = new webdsl_dbpass_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm)
    { 
    context.push("webdsl_dbpass_0_0");
    originalTerm = editor_2.const538;
    IStrategoTerm itp_0 = originalTerm;
    originalTerm = $Property_0_0.instance.invoke(context, originalTerm);
    if (originalTerm == null)
      { 
      } 
    else
      { 
      context.popOnSuccess();
      return originalTerm;
      } 
    // The failed lookup left null in originalTerm, so the key is restored as the current term for
    // errf_0_1.
    originalTerm = itp_0;
    originalTerm = errf_0_1.instance.invoke(context, originalTerm, editor_2.const539);
    if (originalTerm == null)
      { 
      context.popOnFailure();
      return null;
      } 
    context.popOnSuccess();
    return originalTerm;
    }
}
