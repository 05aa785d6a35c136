/*
 * Returns the third element of a list with at least three elements, or the third component of a
 * 3-tuple, trying the list form first. For example, [a, b, c, d] gives c and (a, b, c) gives c.
 * Shorter lists, tuples of other sizes and all other terms fail with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class thrd_0_0 extends Strategy 
{ 
 
  public static thrd_0_0 instance = new thrd_0_0(); 

  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    IStrategoTerm original = term;
    // third element of a list with at least three elements
    if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
    {
      // Each tail must itself be a non-empty list; for [a, b] the second tail is empty, so the
      // list form fails.
      IStrategoTerm second = ((IStrategoList)term).tail();
      if (second.getTermType() == IStrategoTerm.LIST && !((IStrategoList)second).isEmpty())
      {
        IStrategoTerm third = ((IStrategoList)second).tail();
        if (third.getTermType() == IStrategoTerm.LIST && !((IStrategoList)third).isEmpty())
        {
          term = ((IStrategoList)third).head();
          return term;
        }
      }
    }
    term = original;
    // third component of a triple
    if (term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 3)
    {
      term = term.getSubterm(2);
    }
    else
    {
      term = original;
      if (term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        IStrategoTerm second = ((IStrategoList)term).tail();
        if (second.getTermType() == IStrategoTerm.LIST && !((IStrategoList)second).isEmpty())
        {
          IStrategoTerm third = ((IStrategoList)second).tail();
          if (third.getTermType() == IStrategoTerm.LIST && !((IStrategoList)third).isEmpty())
          {
            term = ((IStrategoList)third).head();
            return term;
          }
        }
      }
      term = original;
      if (term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 3)
      {
        // The frame is pushed here only so that popOnFailure has one to pop.
        context.push("thrd_0_0");
        context.popOnFailure();
        return null;
      }
      term = term.getSubterm(2);
    }
    return term; 
  } 
  
}
