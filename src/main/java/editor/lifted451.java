/*
 * Builds a four-element prefix on editor_2.constCons16: editor_2.const68, then the fst_0_0 part of
 * the input after string$To$S$Q$L$String_0_0, then editor_2.const67, then the snd_0_0 part of the
 * input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted451 extends Strategy 
{ 
public static final lifted451 instance = new lifted451(); 


  @Override
@SuppressWarnings("all")
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    IStrategoTerm sqlString = null;
    IStrategoTerm pair = null;
    // pair keeps the input because term is overwritten by fst_0_0 and the conversion, and snd_0_0
    // still needs the input afterwards.
    pair = term;
    term = fst_0_0.instance.invoke(context, pair);
    if(term == null) return null;
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if(term == null) return null;
    sqlString = term;
    term = pair;
    term = snd_0_0.instance.invoke(context, term);
    // If snd_0_0 fails, nothing is built.
    if(term == null) return null;
    term = termFactory.makeListCons(editor_2.const68, termFactory.makeListCons(sqlString, termFactory.makeListCons(editor_2.const67, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons16))));
    return term;
  }
}
