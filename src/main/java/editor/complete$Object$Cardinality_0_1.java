/*
 * Computes a completed cardinality value by running complete$Object$Cardinality_0_2 over the
 * attribute list that type$Atts_0_0 returns for ast, using the current term as the starting value.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_1 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_1 instance = new complete$Object$Cardinality_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm ast) {
    IStrategoTerm result = null;
    context.push("completeObjectCardinality_0_1");
    p: {
      {
        // The type$Atts_0_0 result becomes the list to traverse, ast is passed along unchanged,
        // and current is the initial accumulator. A null from either call moves on to the next
        // block.
        IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, ast);
        if (atts != null)
          {
            result = complete$Object$Cardinality_0_2.instance.invoke(context, atts, ast, current);
            if (result != null)
              break p;
          }
      }
      {
        IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, ast);
        if (atts != null)
          {
            result = complete$Object$Cardinality_0_2.instance.invoke(context, atts, ast, current);
            if (result != null)
              break p;
          }
      }
      {
        IStrategoTerm atts = type$Atts_0_0.instance.invoke(context, ast);
        if (atts != null)
          {
            result = complete$Object$Cardinality_0_2.instance.invoke(context, atts, ast, current);
            if (result != null)
              break p;
          }
      }
      // Reached only when no block produced a result; the pushed frame is popped once on either
      // exit.
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
