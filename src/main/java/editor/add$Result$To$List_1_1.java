/*
 * Applies f to the given argument term and, if that succeeds and the current term is a list,
 * returns the list with f's result in front; a list [b, c] and a result a give [a, b, c].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;

public class add$Result$To$List_1_1 extends Strategy 
{ 
  public static add$Result$To$List_1_1 instance = new add$Result$To$List_1_1();
 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy f, IStrategoTerm argument) 
  {
    ITermFactory factory = context.getFactory();
    context.push("addResultToList_1_1");
    IStrategoTerm list = term;
    // f runs on argument, not on the list, and a null from f fails the whole strategy.
    IStrategoTerm result = f.invoke(context, argument);
    if(result != null)
    {
      // prepend the result of f to the current list
      IStrategoList tail = Term.checkListTail(list);
      if(tail != null)
      {
        term = factory.makeListCons(result, tail);
        context.popOnSuccess();
        return term;
      } 
    } 
    context.popOnFailure();
    return null;
  } 

}
