/*
 * Starts deriving a list-to-list transformation. It checks that both halves of a (left, right)
 * tuple are lists, appends one forward step to the path, and hands the unchanged tuple, the new
 * path and the bound to derive$Transformation$List$Recursive_0_2, returning its result or failing
 * with it.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.is_list_0_0;

public class derive$Transformation$List_0_2 extends Strategy 
{ 
  public static derive$Transformation$List_0_2 instance = new derive$Transformation$List_0_2();

  @Override
  public IStrategoTerm invoke(Context current, IStrategoTerm term, IStrategoTerm path, IStrategoTerm bound)
  {
    current.push("deriveTransformationList_0_2");

    if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
      {
        IStrategoTerm left = term.getSubterm(0);
        IStrategoTerm right = term.getSubterm(1);
        // The tuple is kept here because each is_list_0_0 call overwrites term, while the
        // recursive strategy needs the tuple itself.
        IStrategoTerm original = term;
        term = is_list_0_0.instance.invoke(current, left);
        if(term != null)
          {
            term = is_list_0_0.instance.invoke(current, right);
            if(term != null)
              {
                // The forward step is added once for the whole list. Element positions beneath it
                // are built step by step in the recursion.
                term = extend$A$Path_0_1.instance.invoke(current, path, editor_2.constAbbrFwdStep0);
                if(term != null)
                  {
                    IStrategoTerm listPath = term;
                    term = original;
                    term = derive$Transformation$List$Recursive_0_2.instance.invoke(current, term, listPath, bound);
                    if(term != null)
                      {
                        current.popOnSuccess();
                        return term;
                      }
                  }
              }
          }
      }
    // Reached when the input is not a pair of lists, the path cannot be extended, or the recursion
    // fails.
    current.popOnFailure();
    return null;
  } 
}
