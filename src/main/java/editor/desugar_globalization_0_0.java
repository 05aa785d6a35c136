/*
 * Rewrites a Globalization node by globalizing its body with its scope, and falls back to err_0_1
 * when that fails. Any term that is not a Globalization makes the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.err_0_1;

public class desugar_globalization_0_0 extends Strategy 
{ 
  public static desugar_globalization_0_0 instance = new desugar_globalization_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("desugar_globalization_0_0");
    IStrategoTerm scope = null;
    IStrategoTerm body = null;
    // Subterm 0 is passed as the scope argument, and subterm 1 is the term that is globalized.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGlobalization_2 == (((IStrategoAppl)term).getConstructor())){
      scope = term.getSubterm(0);
      body = term.getSubterm(1);
      term = body;
      IStrategoTerm beforeGlobalize = term;
      term = globalize_0_1.instance.invoke(context, term, scope);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
      else {
        term = beforeGlobalize;
        IStrategoTerm failed = term;
        // On failure err_0_1 is applied to the body with const154, and whatever it returns becomes
        // the result, so a successful report still counts as success.
        term = err_0_1.instance.invoke(context, failed, editor_2.const154);
        if (term != null) {
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
