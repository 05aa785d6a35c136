/*
 * Turns a pair into a list. The first element goes through string$To$S$Q$L$String_0_0, and the
 * result is [editor_2.const68, converted first, editor_2.const67, second] followed by
 * editor_2.constCons16's elements.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted461 extends Strategy
{ public static final lifted461 instance = new lifted461();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { ITermFactory factory = context.getFactory();
    IStrategoTerm sqlString = null;
    IStrategoTerm input = null;
    input = term;
    term = fst_0_0.instance.invoke(context, term);
    if(term == null) return null;
    term = string$To$S$Q$L$String_0_0.instance.invoke(context, term);
    if(term == null) return null;
    sqlString = term;
    // The saved pair is restored so that the second element is taken from the input, not from the
    // converted string.
    term = input;
    term = snd_0_0.instance.invoke(context, term);
    if(term == null) return null;
    // The list is built back to front, with editor_2.constCons16 as the tail after the four
    // prepended elements.
    term = factory.makeListCons(editor_2.const68, factory.makeListCons(sqlString, factory.makeListCons(editor_2.const67, factory.makeListCons(term, (IStrategoList)editor_2.constCons16))));
    return term;
  }
}
