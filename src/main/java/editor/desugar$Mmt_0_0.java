/*
 * Desugars a term in two passes, first a top-down rewrite with lifted729 and then a bottom-up one
 * with lifted731, and then checks the result with all$Glob$Trans$Desugared.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.bottomup_1_0;
import org.strategoxt.stratego_lib.err_0_1;
import org.strategoxt.stratego_lib.topdown_1_0;

public class desugar$Mmt_0_0 extends Strategy 
{ 
  public static desugar$Mmt_0_0 instance = new desugar$Mmt_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugarMmt_0_0");
    IStrategoTerm desugared = null;
    term = topdown_1_0.instance.invoke(context, term, lifted729.instance);
    if (term != null) {
      term = bottomup_1_0.instance.invoke(context, term, lifted731.instance);
      if (term != null) {
        desugared = term;
        IStrategoTerm beforeCheck = term;
        // The check's own result is discarded. When the check succeeds, the desugared term is
        // returned unchanged.
        term = all$Glob$Trans$Desugared_0_0.instance.invoke(context, term);
        if (term != null) {
          term = desugared;
          context.popOnSuccess();
          return term;
        }
        else {
          term = beforeCheck;
          IStrategoTerm unchecked = term;
          // A failed check is reported through err_0_1 with const153, and the desugared term is
          // still returned if err_0_1 succeeds. The strategy fails only if err_0_1 fails or if
          // either pass fails.
          term = err_0_1.instance.invoke(context, unchecked, editor_2.const153);
          if (term != null) {
            term = desugared;
            context.popOnSuccess();
            return term;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
