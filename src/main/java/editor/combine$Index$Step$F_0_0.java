/*
 * Rewrites path terms by merging adjacent AbbrIndexStep terms and adding their arguments. An APath
 * wrapper is kept while its content is rewritten. For a Step whose second child is again a Step,
 * the head stays and the rule recurses into the tail. A Step of two AbbrIndexStep terms collapses
 * into one AbbrIndexStep holding their sum. Alternatives are tried in order and the first that
 * yields a term wins; if none does, the call returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.add_0_0;

public class combine$Index$Step$F_0_0 extends Strategy 
{ 
  public static combine$Index$Step$F_0_0 instance = new combine$Index$Step$F_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm current) {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm result = null;
    // This push is matched by one popOnSuccess after the match block or one popOnFailure before
    // returning null.
    context.push("combineIndexStepF_0_0");
    // Non-application terms get a null constructor, so they match no alternative and fail.
    IStrategoConstructor c = current.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)current).getConstructor() : null;
    match: {
      if (c == editor_2._consAPath_1)
        {
          // The APath content must itself be rewritable; for example, APath(AbbrIndexStep(1))
          // fails because its content is neither an APath nor a Step.
          IStrategoTerm xs = current.getSubterm(0);
          IStrategoTerm combined = combine$Index$Step$F_0_0.instance.invoke(context, xs);
          if (combined != null)
            {
              result = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{combined});
              break match;
            }
        }
      if (c == editor_2._consStep_2)
        {
          IStrategoTerm step = current.getSubterm(0);
          IStrategoTerm rest = current.getSubterm(1);
          // Recursion goes only into a nested Step, never into the head step. Example:
          // Step(AbbrIndexStep(1), Step(AbbrIndexStep(2), AbbrIndexStep(3))) recurses on the inner
          // Step, which yields AbbrIndexStep(5). The outer call then returns
          // Step(AbbrIndexStep(1), AbbrIndexStep(5)) and does not rewrite that result again.
          if (rest.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest).getConstructor())
            {
              IStrategoTerm step2 = rest.getSubterm(0);
              IStrategoTerm sPath = rest.getSubterm(1);
              // The recursive call gets a freshly built Step made from rest's two children.
              IStrategoTerm combined = combine$Index$Step$F_0_0.instance.invoke(context, termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{step2, sPath}));
              // When the recursion fails, control falls through to the sum rule, which also fails
              // here because the second child is a Step rather than an AbbrIndexStep.
              if (combined != null)
                {
                  result = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{step, combined});
                  break match;
                }
            }
        }
      // Step(AbbrIndexStep(a), AbbrIndexStep(b)) -> AbbrIndexStep(a + b)
      if (c == editor_2._consStep_2)
        {
          IStrategoTerm first = current.getSubterm(0);
          if (first.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)first).getConstructor())
            {
              IStrategoTerm a = first.getSubterm(0);
              IStrategoTerm second = current.getSubterm(1);
              if (second.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)second).getConstructor())
                {
                  IStrategoTerm b = second.getSubterm(0);
                  // add_0_0 receives the pair (a, b); for example, AbbrIndexStep(2) and
                  // AbbrIndexStep(3) give AbbrIndexStep(5). If the addition fails, the
                  // alternatives below are tried.
                  IStrategoTerm sum = add_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{a, b}));
                  if (sum != null)
                    {
                      result = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{sum});
                      break match;
                    }
                }
            }
        }
      if (c == editor_2._consAPath_1)
        {
          IStrategoTerm xs3 = current.getSubterm(0);
          IStrategoTerm combined = combine$Index$Step$F_0_0.instance.invoke(context, xs3);
          if (combined != null)
            {
              result = termFactory.makeAppl(editor_2._consAPath_1, new IStrategoTerm[]{combined});
              break match;
            }
        }
      if (c == editor_2._consStep_2)
        {
          IStrategoTerm step3 = current.getSubterm(0);
          IStrategoTerm rest3 = current.getSubterm(1);
          if (rest3.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)rest3).getConstructor())
            {
              IStrategoTerm step4 = rest3.getSubterm(0);
              IStrategoTerm sPath3 = rest3.getSubterm(1);
              IStrategoTerm combined = combine$Index$Step$F_0_0.instance.invoke(context, termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{step4, sPath3}));
              if (combined != null)
                {
                  result = termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{step3, combined});
                  break match;
                }
            }
        }
      if (c == editor_2._consStep_2)
        {
          IStrategoTerm first2 = current.getSubterm(0);
          if (first2.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)first2).getConstructor())
            {
              IStrategoTerm a2 = first2.getSubterm(0);
              IStrategoTerm second2 = current.getSubterm(1);
              if (second2.getTermType() == IStrategoTerm.APPL && editor_2._consAbbrIndexStep_1 == ((IStrategoAppl)second2).getConstructor())
                {
                  IStrategoTerm b2 = second2.getSubterm(0);
                  IStrategoTerm sum = add_0_0.instance.invoke(context, termFactory.makeTuple(new IStrategoTerm[]{a2, b2}));
                  if (sum != null)
                    {
                      result = termFactory.makeAppl(editor_2._consAbbrIndexStep_1, new IStrategoTerm[]{sum});
                      break match;
                    }
                }
            }
        }
      // Reached only when no alternative above produced a result.
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
