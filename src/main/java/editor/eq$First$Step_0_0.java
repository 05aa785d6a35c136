/*
 * Filters a pair of paths, succeeding only when get$First$Step_0_0 yields a step for both and
 * eq_0_0 finds the two steps equal.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.eq_0_0;

public class eq$First$Step_0_0 extends Strategy 
{ 
  public static eq$First$Step_0_0 instance = new eq$First$Step_0_0();

  // (path1, path2): succeeds, with the pair unchanged, when both paths start with the same step
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("eqFirstStep_0_0");
    IStrategoTerm pair = term;
    // Any input other than a two-element tuple fails, as does a path with no first step.
    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
    { 
      IStrategoTerm firstPath = term.getSubterm(0);
      IStrategoTerm secondPath = term.getSubterm(1);
      term = get$First$Step_0_0.instance.invoke(context, firstPath);
      if(term != null)
      { 
        IStrategoTerm firstStep = term;
        term = get$First$Step_0_0.instance.invoke(context, secondPath);
        if(term != null)
        { 
          term = termFactory.makeTuple(new IStrategoTerm[] { firstStep, term });
          term = eq_0_0.instance.invoke(context, term);
          if(term != null)
          { 
            context.popOnSuccess();
            // The input pair is returned rather than the compared pair of steps, so callers keep
            // both full paths.
            return pair;
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
