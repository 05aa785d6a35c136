/*
 * Runs repeat_1_0, which applies lifted1060 repeatedly until it fails, and then try_1_0 with
 * lifted1061 on the outcome. The initial argument is wrapped in one TermReference shared by every
 * helper. If either step returns null, the input is restored and the same two-step sequence runs
 * with lifted1062 and lifted1063, and a null from either of those fails the strategy.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.repeat_1_0;
import org.strategoxt.stratego_lib.try_1_0;

public class advance$Transformations_0_1 extends org.strategoxt.lang.Strategy 
{ 
  public static advance$Transformations_0_1 instance = new advance$Transformations_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm initial)
  { 
    // Created before the push so all four helpers share one reference to initial; a value one
    // helper stores in it is seen by the others.
    TermReference shared = new TermReference(initial);
    context.push("advanceTransformations_0_1");
    IStrategoTerm startTerm = term;
    // Four unbound references handed to lifted1061; the retry creates its own set so nothing bound
    // during a failed first pass carries into it.
    TermReference firstA = new TermReference();
    TermReference firstB = new TermReference();
    TermReference firstC = new TermReference();
    TermReference firstD = new TermReference();
    lifted1060 repeated = new lifted1060();
    repeated.s_689 = shared;
    term = repeat_1_0.instance.invoke(context, term, repeated);
    if(term != null)
    { 
      lifted1061 attempted = new lifted1061();
      attempted.s_689 = shared;
      attempted.n_550 = firstB;
      attempted.m_550 = firstA;
      attempted.o_550 = firstC;
      attempted.p_550 = firstD;
      term = try_1_0.instance.invoke(context, term, attempted);
      if(term != null)
      { 
        context.popOnSuccess();
        return term;
      }
    }

    // Retries from the original input, not from a partly repeated result.
    term = startTerm;
    TermReference retryA = new TermReference();
    TermReference retryB = new TermReference();
    TermReference retryC = new TermReference();
    TermReference retryD = new TermReference();
    lifted1062 repeatedRetry = new lifted1062();
    repeatedRetry.s_689 = shared;
    term = repeat_1_0.instance.invoke(context, term, repeatedRetry);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }

    lifted1063 attemptedRetry = new lifted1063();
    attemptedRetry.s_689 = shared;
    attemptedRetry.i_550 = retryB;
    attemptedRetry.h_550 = retryA;
    attemptedRetry.j_550 = retryC;
    attemptedRetry.k_550 = retryD;
    term = try_1_0.instance.invoke(context, term, attemptedRetry);
    if(term == null)
    { 
      context.popOnFailure();
      return null;
    }

    context.popOnSuccess();
    return term;
  }
}
