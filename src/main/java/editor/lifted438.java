/*
 * Runs string$To$S$Q$L$String_0_0 on the input. When that succeeds and the a_233, g_233 and l_233
 * values are all set, it builds a four-element list of those three values and the converted term.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted438 extends Strategy 
{ 
  TermReference a_233;
  TermReference g_233;
  TermReference l_233;

  @Override
@SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm sqlString = null;
    match : { IStrategoTerm input = null;
    input = term;
    // Failure of the conversion ends invoke at once with null, before any reference is read.
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if(term == null) return null;
    sqlString = term;
    term = input;
    if(a_233.value == null) return null;
    if(g_233.value == null) return null;
    if(l_233.value == null) return null;
    // Element order is a_233, g_233, l_233, then sqlString.
    term = termFactory.makeListCons(a_233.value, termFactory.makeListCons(g_233.value, termFactory.makeListCons(l_233.value, termFactory.makeListCons(sqlString, (IStrategoList) editor_2.constNil0))));
     } 
    return term;
  }
}
