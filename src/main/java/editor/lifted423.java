/*
 * Turns one value into a four-element row. The value is first converted by
 * string$To$S$Q$L$String_0_0 and then placed after the terms bound in u_239, v_239 and w_239. It
 * fails when the conversion fails or when any of the three is unbound.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted423 extends Strategy 
{ 
  TermReference u_239;
  TermReference v_239;
  TermReference w_239;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm sqlString = null;
    // value -> [id, 'Type', 'att', value] as a row of the object store
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if(term == null) return null;
    sqlString = term;
    if(u_239.value == null) return null;
    if(v_239.value == null) return null;
    if(w_239.value == null) return null;
    // The list is nested from the innermost cons outward, so the order is u, v, w, then the
    // converted string.
    term = termFactory.makeListCons(u_239.value, termFactory.makeListCons(v_239.value, termFactory.makeListCons(w_239.value, termFactory.makeListCons(sqlString, (IStrategoList) editor_2.constNil0))));
    return term;
  }
}
