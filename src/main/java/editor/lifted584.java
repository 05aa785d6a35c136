/*
 * Maps the current term to a string. The name from type$Name_0_0 is joined by concat_strings_0_0
 * between editor_2.const94 and the elements of editor_2.constCons15. The strategy returns null
 * when either the name lookup or the concatenation fails. With no fields, a single shared instance
 * suffices.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted584 extends Strategy 
{ 
  public static final lifted584 instance = new lifted584();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory factory = context.getFactory();

    // Call clause
    IStrategoTerm result = type$Name_0_0.instance.invoke(context, term);
    if(result != null)
    {
      term = result;
    }
    else 
    {
      return null;
    }

    // Success clause
    term = factory.makeListCons(editor_2.const94, factory.makeListCons(term, (IStrategoList)editor_2.constCons15));
    result = concat_strings_0_0.instance.invoke(context, term);
    if(result != null)
    {
      term = result;
    }
    else 
    {
      return null;
    }

    return term;
  }

}
