/*
 * Converts the input with string$To$S$Q$L$String_0_0 and returns a list of the v_230, w_230 and
 * x_230 values with the converted term last. It returns null if the conversion fails or any value
 * is null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted443 extends Strategy 
{ 
  TermReference v_230;
  TermReference w_230;
  TermReference x_230;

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
    // The input is put back in term, but the result below is built only from the three values and
    // sqlString.
    term = input;
    if(v_230.value == null) return null;
    if(w_230.value == null) return null;
    if(x_230.value == null) return null;
    term = termFactory.makeListCons(v_230.value, termFactory.makeListCons(w_230.value, termFactory.makeListCons(x_230.value, termFactory.makeListCons(sqlString, (IStrategoList) editor_2.constNil0))));
     } 
    return term;
  }
}
