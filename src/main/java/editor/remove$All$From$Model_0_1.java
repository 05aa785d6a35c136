/*
 * Removes each element of a list from a model one at a time, threading the updated model through a
 * recursive call so that each element is removed from the result of the earlier removals; an empty
 * list returns the model unchanged and a non-list input fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$All$From$Model_0_1 extends Strategy 
{ 
  public static remove$All$From$Model_0_1 instance = new remove$All$From$Model_0_1();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm model)
  {
    context.push("removeAllFromModel_0_1");

    IStrategoTerm head = null;
    IStrategoTerm tail = null;
    IStrategoTerm original = term;

    if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
    {
      term = model;
    }
    else
    {
      term = original;

      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        head = ((IStrategoList)term).head();
        tail = ((IStrategoList)term).tail();
        // The model is passed as the subject and the head as the parameter; e.g. for [a, b] and
        // model M, removing a gives M1, the recursion removes b from M1, and the empty tail
        // returns that result; any failed removal fails the whole call.
        term = remove$From$Model_0_1.instance.invoke(context, model, head);
        if(term != null)
        {
          // Remove the remaining elements from the updated model
          term = invoke(context, tail, term);
          if(term == null)
          {
            context.popOnFailure();
            return null;
          }
        }
        else
        {
          context.popOnFailure();
          return null;
        }
      }
      else
      {
        context.popOnFailure();
        return null;
      }
    } 
    context.popOnSuccess();
    return term; 
  }
}
