/*
 * Finds the last step of a path term. An APath is unwrapped and searched, and a Step chain is
 * followed through its second subterm until a term of neither form is reached; that term is
 * returned. A term that is neither APath nor Step fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class get$Last$Step_0_0 extends Strategy 
{ 
  public static get$Last$Step_0_0 instance = new get$Last$Step_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("getLastStep_0_0");
    IStrategoTerm original = term;
    // cons is computed once and never updated, so the later tests still see the input's
    // constructor after term is reassigned.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    if(cons==editor_2._consAPath_1) {
      IStrategoTerm inner = null;
      inner = term.getSubterm(0);
      term = invoke(context, inner);
      if(term!=null) { context.popOnSuccess(); return term; }
      term = original;
    }
    if(cons==editor_2._consStep_2) {
      IStrategoTerm next = null;
      next = term.getSubterm(1);
      term = next;
      IStrategoTerm step = term;
      // Trace: for Step(a, Step(b, c)), the recursion on Step(b, c) recurses on c, which fails, so
      // c is returned up both levels.
      term = invoke(context, term);
      // the innermost step is the last one
      if(term==null) { term = step; }
    } else {
      // second alternative repeats the first one
      if(cons==editor_2._consAPath_1) {
        IStrategoTerm retryInner = null;
        retryInner = term.getSubterm(0);
        term = invoke(context, retryInner);
        if(term!=null) { context.popOnSuccess(); return term; }
        term = original;
      }
      // An APath whose inner search failed also ends here, because its constructor is not Step.
      if(cons!=editor_2._consStep_2) { context.popOnFailure(); return null; }
      IStrategoTerm retryNext = null;
      retryNext = term.getSubterm(1);
      term = retryNext;
      IStrategoTerm retryStep = term;
      term = invoke(context, term);
      if(term==null) { term = retryStep; }
    }
    context.popOnSuccess();
    return term;
  }
}
