/*
 * Returns the value of property const542, or the fixed term const543 when that lookup fails. It
 * therefore never fails, and its input is ignored.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class webdsl_dbserver_0_0 extends Strategy 
{ 
  public static webdsl_dbserver_0_0 instance = new webdsl_dbserver_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm originalTerm)
    { 
    context.push("webdsl_dbserver_0_0");
    originalTerm = editor_2.const542;
    originalTerm = $Property_0_0.instance.invoke(context, originalTerm);
    if (originalTerm == null)
      { 
      originalTerm = editor_2.const543;
      } 
    context.popOnSuccess();
    return originalTerm;
    }
}
