/*
 * Drops the first step of a path: an input accepted by $A$Path_1_0 is handled by calling this
 * strategy on it again, and a term with constructor editor_2._consStep_2 is replaced by its second
 * argument. If both fail, the same two checks run once more before the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class remove$First$Step_0_0 extends Strategy 
{ 
  public static remove$First$Step_0_0 instance = new remove$First$Step_0_0();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("removeFirstStep_0_0");

    IStrategoTerm original = term;

    // Apply this strategy to the path wrapped in an APath
    term = $A$Path_1_0.instance.invoke(context, term, instance);
    if(term == null)
    {
      term = original;

      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
      {
        // Subterm 1 is the second argument; the first step itself is discarded.
        term = term.getSubterm(1);
      }
      else
      {
        term = original;
        term = $A$Path_1_0.instance.invoke(context, term, instance);
        if(term == null)
        {
          term = original;

          if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
          {
            term = term.getSubterm(1);
          }
          else
          {
            context.popOnFailure();
            return null;
          }
        }
      }
    } 
    context.popOnSuccess();
    return term; 
  }
}
