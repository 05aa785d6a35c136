/*
 * Runs only after an enclosing strategy has stored a TermReference in the h field. It fails by
 * returning null when h.value is still unbound or when the current term is not a list.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

// Puts SourceTypeName(h) in front of the current list, once h is bound.
final class lifted976 extends Strategy 
{ 
TermReference h; 
  @Override public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    ITermFactory termFactory = context.getFactory();
      IStrategoTerm tmpVar_1972 = null;
      IStrategoTerm tmpVar_1973 = null;
      tmpVar_1972 = term;
      tmpVar_1973 = term;
      term = tmpVar_1972;
      if(h.value!= null)
      {
      // Term.checkListTail gives null for a non-list term, such as a string, and the strategy then
      // fails.
      IStrategoList tmpVar_1974 = Term.checkListTail(tmpVar_1973);
      if (tmpVar_1974 != null)
      {
      // For example, input [a, b] with h bound to t gives [SourceTypeName(t), a, b]; the tail list
      // is reused, not copied.
      term = termFactory.makeListCons(termFactory.makeAppl(editor_2._consSourceTypeName_1, new IStrategoTerm[]{h.value}), tmpVar_1974);
      return term;
      }
      }
      return null;
  }
}
