/*
 * Ignores its input and returns the value that $Property_0_0 gives for the key term const547,
 * failing when that lookup fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_app_root_0_0 extends Strategy 
{ 
  public static webdsl_app_root_0_0 instance = new webdsl_app_root_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm)
    { 
    context.push("webdsl_app_root_0_0");
    // const547 is the same key that webdsl_load_properties_0_0 checks before reading any file.
    originalTerm = editor_2.const547;
    originalTerm = $Property_0_0.instance.invoke(context, originalTerm);
    if (originalTerm == null)
      { 
      context.popOnFailure();
      return null;
      } 
    context.popOnSuccess();
    return originalTerm;
    }
}
