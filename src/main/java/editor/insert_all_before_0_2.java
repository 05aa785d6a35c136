/*
 * Applies one top-down rewrite for each element of `elements`, from first to last. Each pass runs
 * `topdown_1_0` with `lifted1080`, which holds `f` and the current element. The method then calls
 * itself on the rewritten term with the remaining elements. An empty list ends the recursion, and
 * the term reached at that point is returned. A non-list `elements` fails, as does any failed
 * pass.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.topdown_1_0;

public class insert_all_before_0_2 extends Strategy 
{ 
  public static insert_all_before_0_2 instance = new insert_all_before_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm f, IStrategoTerm elements)  { 
    TermReference f$ref = new TermReference(f);
    context.push("insert_all_before_0_2");
    IStrategoTerm original = term;
    IStrategoTerm unchanged = null;
    unchanged = term;
    term = elements;
    // an empty list leaves the term unchanged
    if(term.getTermType() != IStrategoTerm.LIST || !((IStrategoList) term).isEmpty())
    { 
      term = original;
      TermReference head = new TermReference();
      IStrategoTerm rest = null;
      IStrategoTerm target = null;
      target = term;
      term = elements;
      if(term.getTermType() != IStrategoTerm.LIST || ((IStrategoList) term).isEmpty()) 
      { 
        { context.popOnFailure();
         return null; }
      }
      // `head` is a fresh reference, so this binds it to the first element, which is passed to
      // `lifted1080`.
      if(head.value == null) 
      { 
        head.value = ((IStrategoList) term).head();
      } 
      else if(head.value != ((IStrategoList) term).head() && !head.value.match(((IStrategoList) term).head())) 
      {
        { context.popOnFailure();
         return null; }
      }
      rest = ((IStrategoList) term).tail();
      term = target;
      lifted1080 insertStrategy = new lifted1080();
      insertStrategy.f_690 = f$ref;
      insertStrategy.e_557 = head;
      term = topdown_1_0.instance.invoke(context, term, insertStrategy);
      // The recursion runs on the rewritten term, so later elements see the effects of earlier
      // ones. For example, `[x, y]` rewrites with `x`, then with `y`, then stops at the empty
      // list. Recursion depth equals the list length.
      if(term == null || (term = invoke(context, term, f$ref.value, rest)) == null) 
      { 
        { context.popOnFailure();
         return null; }
      }
    } 
    else 
    { 
      term = unchanged;
    }
    { context.popOnSuccess();
     return term; }
  }
}
