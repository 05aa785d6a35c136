/*
 * Registers nine entry strategies of the editor package with an interpreter context under their
 * compiled Stratego names, making them callable from interpreted code; the compiledContext
 * argument is not used.
 */
package editor;

import org.spoofax.interpreter.core.IContext;
import org.strategoxt.lang.Context;

public class InteropRegisterer extends org.strategoxt.lang.InteropRegisterer
{
  @Override
  public void register(IContext context, Context compiledContext)
  {
    // Each name ends in _0_0, the compiled naming for a strategy that takes no strategy arguments
    // and no term arguments.
    context.registerStrategy("editor_0_0", editor_0_0.instance);
    context.registerStrategy("editor_wdl2schema_0_0", editor_wdl2schema_0_0.instance);
    context.registerStrategy("editor_wdldm2m3_0_0", editor_wdldm2m3_0_0.instance);
    context.registerStrategy("editor_mobl2m3_0_0", editor_mobl2m3_0_0.instance);
    context.registerStrategy("editor_integrity_check_0_0", editor_integrity_check_0_0.instance);
    context.registerStrategy("editor_createdatabase_0_0", editor_createdatabase_0_0.instance);
    context.registerStrategy("editor_detect_transformation_0_0", editor_detect_transformation_0_0.instance);
    context.registerStrategy("editor_mmt2sql_0_0", editor_mmt2sql_0_0.instance);
    context.registerStrategy("editor_migrate_0_0", editor_migrate_0_0.instance);
  }
}
