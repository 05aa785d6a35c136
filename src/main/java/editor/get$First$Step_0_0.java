/*
 * Walks down nested APath wrappers and returns the first child of the innermost Step term, or null
 * when the input is neither. For example, APath(APath(Step(a, b))) yields a. Each exit pops the
 * frame pushed on entry exactly once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$First$Step_0_0
    extends Strategy
{ 
  public static get$First$Step_0_0 instance = new get$First$Step_0_0();

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final IStrategoTerm originalTerm = term;
    context.push("getFirstStep_0_0");
    IStrategoConstructor cons = 
       term.getTermType() == IStrategoTerm.APPL
       ? ((IStrategoAppl)term).getConstructor()
       : null;
    if (cons == editor_2._consAPath_1)
    {
      IStrategoTerm vterm0 = null;
      vterm0 = term.getSubterm(0);
      // A failed recursion resets term and falls through to the later tests. A non-Step APath that
      // fails again ends at the null exit.
      term = invoke(context, vterm0);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
      
      
      
      term = originalTerm;
    }
    // A Step returns its first child without checking it, and its second child is ignored.
    if (cons == editor_2._consStep_2)
    {
      IStrategoTerm vterm2 = null;
      vterm2 = term.getSubterm(0);
      term = vterm2;
      context.popOnSuccess();
      return term;
    }
    if (cons == editor_2._consAPath_1)
    {
      IStrategoTerm vterm1 = null;
      vterm1 = term.getSubterm(0);
      term = invoke(context, vterm1);
      if (term != null) {
        context.popOnSuccess();
        return term;
      }
      
      
      
      term = originalTerm;
    }
    if (cons != editor_2._consStep_2) {
        context.popOnFailure();
        return null;
      }
    IStrategoTerm vterm3 = null;
    vterm3 = term.getSubterm(0);
    term = vterm3;
    context.popOnSuccess();
    return term;
  }
}
