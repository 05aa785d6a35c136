/*
 * Builds one string from a pair-like input. It takes fst_0_0 of the input twice and snd_0_0 once,
 * always from the saved input. These are interleaved with constants into the list [const389, f,
 * const388, f, const385, s | constCons23], which concat_strings_0_0 joins. For example, input (x,
 * y) with f = fst(x, y) gives const389, f, const388, f, const385 and then y's string in that
 * order. A failure in any call makes the whole strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;

final class lifted997 extends Strategy 
{ 
  public static final lifted997 instance = new lifted997();

  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
      IStrategoTerm tmpVar_1989 = null;
      IStrategoTerm tmpVar_1990 = null;
      IStrategoTerm tmpVar_1991 = null;
      tmpVar_1990 = term;
      term = fst_0_0.instance.invoke(context, term);
      if (term != null)
      {
      tmpVar_1989 = term;
      // term is reset to the input because the second fst_0_0 call must run on the input, not on
      // the first result.
      term = tmpVar_1990;
      tmpVar_1991 = term;
      term = fst_0_0.instance.invoke(context, term);
      if (term != null)
      {
      // tmpVar_1990 now holds the second fst_0_0 result; tmpVar_1991 still holds the input for
      // snd_0_0.
      tmpVar_1990 = term;
      term = tmpVar_1991;
      term = snd_0_0.instance.invoke(context, term);
      if (term != null)
      {
      term = termFactory.makeListCons(editor_2.const389, termFactory.makeListCons(tmpVar_1989, termFactory.makeListCons(editor_2.const388, termFactory.makeListCons(tmpVar_1990, termFactory.makeListCons(editor_2.const385, termFactory.makeListCons(term, (IStrategoList) editor_2.constCons23))))));
      term = concat_strings_0_0.instance.invoke(context, term);
      if (term != null)
      {
      return term;
      }
      }
      }
      }
      return null;
  }
}
