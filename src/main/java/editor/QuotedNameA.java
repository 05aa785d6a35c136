/*
 * Builds a list of editor_2.const38, then the bound name, then the elements of
 * editor_2.constCons5, and joins it into one string with the library concat_strings.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class QuotedNameA extends Strategy 
{ 
  TermReference name;
  
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    // An unbound name, or a failed concatenation, makes the strategy fail with null.
    if(name.value != null)
    {
      term = termFactory.makeListCons(editor_2.const38, termFactory.makeListCons(name.value,(IStrategoList) editor_2.constCons5));
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term != null)
      {
        return term;
      }
    }
    return null;
  }
}
