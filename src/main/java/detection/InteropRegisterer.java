/*
 * Registers the two compiled strategies of the detection package with an interpreter context under
 * their Stratego names, so interpreted code can call them.
 */
package detection;

import org.spoofax.interpreter.core.IContext;
import org.strategoxt.lang.Context;

public class InteropRegisterer extends org.strategoxt.lang.InteropRegisterer
{
  @Override
  public void register(IContext context, Context compiledContext)
  {
    context.registerStrategy("detect_0_0", detect_0_0.instance);
    context.registerStrategy("detect_options_0_0", detect_options_0_0.instance);
  }
}
