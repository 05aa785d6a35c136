/*
 * Applies transform$At_1_1 with each location of a list in turn, feeding each result into the next
 * call. So locations [l1, l2] turn t into transform$At(transform$At(t, l1), l2). An empty list
 * returns the term unchanged, while a non-list locations term or a failure at any location fails
 * the whole call.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class transform$At$Each_1_1 extends Strategy 
{ 
 
  public static transform$At$Each_1_1 instance = new transform$At$Each_1_1(); 

  
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy transformation, IStrategoTerm locations)
  { 
    context.push("transformAtEach_1_1");
    IStrategoTerm original = term;
    term = locations;
    // True for any non-list as well as for a non-empty list; a non-list then fails at the check
    // below.
    if (term.getTermType() != IStrategoTerm.LIST || !((IStrategoList)term).isEmpty())
    {
      term = original;
      IStrategoTerm current = term;
      term = locations;
      if (term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm location = ((IStrategoList)term).head();
      IStrategoTerm rest = ((IStrategoList)term).tail();
      term = transform$At_1_1.instance.invoke(context, current, transformation, location);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      // Recurses on the remaining locations, so the call depth grows by one for each location.
      term = invoke(context, term, transformation, rest);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    else
    {
      // no locations left: the term stays unchanged
      term = original;
    }
    context.popOnSuccess();
    return term; 
  } 
  
}
