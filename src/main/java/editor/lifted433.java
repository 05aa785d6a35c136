/*
 * Converts the input term with string$To$S$Q$L$String_0_0 and returns the list of the x_235, y_235
 * and z_235 values followed by that converted term. It returns null if the conversion fails or any
 * of the three values is unset.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted433 extends Strategy 
{ 
  TermReference x_235;
  TermReference y_235;
  TermReference z_235;

  @Override
@SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm sqlString = null;
    match : { IStrategoTerm input = null;
    input = term;
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if(term == null) return null;
    sqlString = term;
    term = input;
    // All three values are checked before building, so the list never holds a null.
    if(x_235.value == null) return null;
    if(y_235.value == null) return null;
    if(z_235.value == null) return null;
    term = termFactory.makeListCons(x_235.value, termFactory.makeListCons(y_235.value, termFactory.makeListCons(z_235.value, termFactory.makeListCons(sqlString, (IStrategoList) editor_2.constNil0))));
     } 
    return term;
  }
}
