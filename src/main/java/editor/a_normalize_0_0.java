package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class a_normalize_0_0 extends Strategy 
{ 
  public static a_normalize_0_0 instance = new a_normalize_0_0();

  // Brings the steps of an APath into the core form that eval reads:
  // - AbbrConsumeStep (as the detection derives it: [i]/consume/Type/...) makes the step after it a test of
  //   the current node (self axis) instead of a child step; a consume step at the end is the context step;
  // - the abbreviated syntax is expanded everywhere (ExpandPathAbbreviation).
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("a_normalize_0_0");
    // consume must run before expansion. It matches AbbrFwdStep, which expansion would rewrite to
    // FwdStep. It also emits AbbrContextStep, which the expansion below then rewrites.
    term = consume(termFactory, term);
    // topdown expands a node before visiting the children of the result, so abbreviations inside a
    // replacement are expanded too. ExpandPathAbbreviation never fails, so failure here comes only
    // from the traversal itself.
    term = topdown_1_0.instance.invoke(context, term, ExpandPathAbbreviation.instance);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

  // Step(AbbrConsumeStep(), Step(s, rest)) -> Step(<self> s, rest), Step(AbbrConsumeStep(), s) -> <self> s,
  // AbbrConsumeStep() -> AbbrContextStep()
  private static IStrategoTerm consume(ITermFactory termFactory, IStrategoTerm steps)
  { 
    if(isAppl(steps, editor_2._consAbbrConsumeStep_0))
    { 
      return editor_2.constAbbrContextStep0;
    }
    if(!isAppl(steps, editor_2._consStep_2))
    { 
      return steps;
    }
    IStrategoTerm first = steps.getSubterm(0);
    IStrategoTerm rest = steps.getSubterm(1);
    if(isAppl(first, editor_2._consAbbrConsumeStep_0))
    { 
      if(isAppl(rest, editor_2._consStep_2))
      { 
        // The rebuilt Step is passed through consume again, so a consume step further along rest
        // is handled too. Example: Step(AbbrConsumeStep(), Step(AbbrFwdStep(t), r)) becomes
        // consume(Step(FwdStep(AxisSelf(), t), r)).
        return consume(termFactory, termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { self(termFactory, rest.getSubterm(0)), rest.getSubterm(1) }));
      }
      // rest is not a Step, so it is the last step of the path and becomes a self test on its own.
      return self(termFactory, rest);
    }
    IStrategoTerm newFirst = consume(termFactory, first);
    IStrategoTerm newRest = consume(termFactory, rest);
    // The same object is returned when neither part changed, so untouched paths keep their
    // identity. Recursion depth grows with path length.
    if(newFirst == first && newRest == rest)
    { 
      return steps;
    }
    return termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[] { newFirst, newRest });
  }

  // the step as a test of the current node
  private static IStrategoTerm self(ITermFactory termFactory, IStrategoTerm step)
  { 
    // Both AbbrFwdStep(t) and FwdStep(AxisChild(), t) become FwdStep(AxisSelf(), t). Steps on
    // other axes are returned unchanged.
    if(isAppl(step, editor_2._consAbbrFwdStep_1))
    { 
      return termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consAxisSelf_0, new IStrategoTerm[0]), step.getSubterm(0) });
    }
    if(isAppl(step, editor_2._consFwdStep_2) && isAppl(step.getSubterm(0), editor_2._consAxisChild_0))
    { 
      return termFactory.makeAppl(editor_2._consFwdStep_2, new IStrategoTerm[] { termFactory.makeAppl(editor_2._consAxisSelf_0, new IStrategoTerm[0]), step.getSubterm(1) });
    }
    if(isAppl(step, editor_2._consAbbrConsumeStep_0))
    { 
      return editor_2.constAbbrContextStep0;
    }
    return step;
  }

  private static boolean isAppl(IStrategoTerm term, org.spoofax.interpreter.terms.IStrategoConstructor constructor)
  { 
    return term.getTermType() == IStrategoTerm.APPL && ((IStrategoAppl)term).getConstructor() == constructor;
  }
}
