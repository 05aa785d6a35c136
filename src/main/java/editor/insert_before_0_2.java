/*
 * Inserts `element` into the input list at a position worked out from where `before` occurs.
 * `get_index_0_0` finds the index of `before` in the list, and `subt_0_0` subtracts
 * `editor_2.const0` from it. `insert_0_0` then places `element` at that index in the list. If any
 * of these three steps fails, a second path runs. It succeeds only when the input itself equals
 * `before` and `before` is a list, and then it returns `before` with `element` appended at the
 * end. Otherwise the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.get_index_0_0;
import org.strategoxt.stratego_lib.insert_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.subt_0_0;

public class insert_before_0_2 extends Strategy 
{ 
  public static insert_before_0_2 instance = new insert_before_0_2(); 

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm element, IStrategoTerm before)  { 
    ITermFactory factory = context.getFactory();
    context.push("insert_before_0_2");
    IStrategoTerm original = term;
    IStrategoTerm list = null;
    list = term;
    // `get_index_0_0` receives the element to look for and the list as a pair, in that order.
    term = factory.makeTuple(new IStrategoTerm[]{before, term});
    term = get_index_0_0.instance.invoke(context, term);
    if(term != null) 
    { 
      term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const0});
      term = subt_0_0.instance.invoke(context, term);
      if(term != null) 
      { 
        // `insert_0_0` takes the index, the new element and the untouched input list, which `list`
        // keeps because `term` has been overwritten.
        term = factory.makeTuple(new IStrategoTerm[]{term, element, list});
        term = insert_0_0.instance.invoke(context, term);
        if(term != null)
        { 
          { context.popOnSuccess();
           return term; }
        }
      }
    } 
    // not found: append the element when the term itself is the given list
    term = original;
    // This fallback is reached on a failure of lookup, subtraction or insertion, not only when
    // `before` is missing. Equality is checked by identity first, then by structural `match`.
    if(!(term == before || before.match(term)))
    { 
      { context.popOnFailure();
       return null; }
    } 
    term = is_list_0_0.instance.invoke(context, before);
    if(term == null) 
    { 
      { context.popOnFailure();
       return null; }
    }
    // Appending is done by joining `before` with a one-element list. For example, `[a, b]` becomes
    // `[a, b, element]`.
    term = factory.makeTuple(new IStrategoTerm[]{before, factory.makeListCons(element, (IStrategoList) editor_2.constNil0)});
    term = conc_0_0.instance.invoke(context, term);
    if(term == null) 
    { 
      { context.popOnFailure();
       return null; }
    }
    { context.popOnSuccess();
     return term; }
  }
}
