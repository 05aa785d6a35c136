/*
 * Appends an extension as the last step of a path expression built from right-nested Step terms.
 * The recursion walks down the second subterm of each Step until it reaches the first non-Step
 * term e, where it builds Step(e, extension). Each Step above is then rebuilt around the extended
 * tail. For example, Step(a, Step(b, c)) extended with x becomes Step(a, Step(b, Step(c, x))).
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class extend$A$Path$Expr_0_1 extends Strategy 
{ 
  public static extend$A$Path$Expr_0_1 instance = new extend$A$Path$Expr_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm extension) 
  {
    ITermFactory factory = context.getFactory();
    context.push("extendAPathExpr_0_1");
    IStrategoTerm input = term;
    IStrategoTerm head = null;
    IStrategoTerm tail = null;

    // Step(head, tail): extend the tail recursively
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor()) 
    {
      head = term.getSubterm(0);
      tail = term.getSubterm(1);
      // Recursing on the tail leaves the head in place, so only the innermost position changes.
      term = invoke(context, tail, extension);
      if(term != null)
      {
        term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { head, term });
        context.popOnSuccess();
        return term;
      }
    }

    // If the recursion returned null, term is now null, so the input is restored before the next
    // case.
    term = input;
    IStrategoTerm retryInput = term;
    IStrategoTerm expr = null;
    expr = term;
    IStrategoTerm beforeCheck = term;
    // A Step is tried once more through the same recursion. If that also returns null, the Step
    // check below fails the strategy instead of wrapping the whole Step.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor()) 
    {
      term = retryInput;
      IStrategoTerm retryStep = term;
      IStrategoTerm retryHead = null;
      IStrategoTerm retryTail = null;
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor()) 
      {
        retryHead = term.getSubterm(0);
        retryTail = term.getSubterm(1);
        term = invoke(context, retryTail, extension);
        if(term != null)
        {
          term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { retryHead, term });
          context.popOnSuccess();
          return term;
        }
      }

      term = retryStep;
      IStrategoTerm lastExpr = null;
      lastExpr = term;
      IStrategoTerm beforeLastCheck = term;
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor()) 
      {
        context.popOnFailure();
        return null;
      }
      term = beforeLastCheck;
      term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { lastExpr, extension });
    }
    else
    {
      // Not a step: append the extension as the next step
      term = beforeCheck;
      // For a bare expression c and extension x the result is Step(c, x), which is where every
      // recursive chain ends.
      term = factory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { expr, extension });
    }

    context.popOnSuccess();
    return term;
  }
}
