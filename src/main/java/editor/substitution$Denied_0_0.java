/*
 * Succeeds only on a two-element tuple in which at least one element passes is$Type_0_0 or
 * is$Att_0_0. It returns the term produced by the check that passed, not the tuple. The checks run
 * in order: type on the left, type on the right, attribute on the left, attribute on the right. A
 * repeated type check and attribute check follow, and only that last attribute check fails the
 * call. Any other term, or a pair with neither kind, returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class substitution$Denied_0_0 extends Strategy 
{ 
  public static substitution$Denied_0_0 instance = new substitution$Denied_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    context.push("substitutionDenied_0_0");
    IStrategoTerm original = term;
    IStrategoTerm left1 = null;
    IStrategoTerm right1 = null;
    // Breaking out of the denied label is the success exit, and it keeps the passing check's
    // result in term.
    denied:
    {
      // a pair where either side is a type
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        left1 = term.getSubterm(0);
        right1 = term.getSubterm(1);
        // A null from is$Type_0_0 means this element is not accepted, so the next check runs.
        term = is$Type_0_0.instance.invoke(context, left1);
        if (term != null)
        {
          break denied;
        }
        term = is$Type_0_0.instance.invoke(context, right1);
        if (term != null)
        {
          break denied;
        }
      }
      // a pair where either side is an attribute
      term = original;
      IStrategoTerm retryAtt = term;
      IStrategoTerm left2 = null;
      IStrategoTerm right2 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        left2 = term.getSubterm(0);
        right2 = term.getSubterm(1);
        term = is$Att_0_0.instance.invoke(context, left2);
        if (term != null)
        {
          break denied;
        }
        term = is$Att_0_0.instance.invoke(context, right2);
        if (term != null)
        {
          break denied;
        }
      }
      // Restores the original tuple before the repeated checks, because term may now hold null
      // from a failed check.
      term = retryAtt;
      IStrategoTerm retryType = term;
      IStrategoTerm left3 = null;
      IStrategoTerm right3 = null;
      if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        left3 = term.getSubterm(0);
        right3 = term.getSubterm(1);
        term = is$Type_0_0.instance.invoke(context, left3);
        if (term != null)
        {
          break denied;
        }
        term = is$Type_0_0.instance.invoke(context, right3);
        if (term != null)
        {
          break denied;
        }
      }
      term = retryType;
      IStrategoTerm left4 = null;
      IStrategoTerm right4 = null;
      // A term that is not a two-element tuple fails here.
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      {
        context.popOnFailure();
        return null;
      }
      left4 = term.getSubterm(0);
      right4 = term.getSubterm(1);
      // Checks the left side first, then the right; the call fails only if neither side passes
      // is$Att_0_0.
      term = is$Att_0_0.instance.invoke(context, left4);
      if (term == null)
      {
        term = is$Att_0_0.instance.invoke(context, right4);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
