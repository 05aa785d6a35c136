/*
 * Takes a pair (a, b) and runs execute$Update on b with the list argument [const299, a |
 * constCons19].
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class UpdateTermWithConsTail extends Strategy
{
   public static final UpdateTermWithConsTail instance = new UpdateTermWithConsTail();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory termFactory = context.getFactory();
      IStrategoTerm term1 = null;
      IStrategoTerm term2 = null;
      IStrategoTerm term3 = null;
      // Only a tuple of exactly two subterms is accepted; a 3-tuple or a list returns null before
      // any update runs.
      if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
         return null;

      term1 = term.getSubterm(0);
      term2 = term.getSubterm(1);
      term3 = term2;
      // constCons19 is cast to a list because it becomes the tail after a.
      term =
         termFactory.makeListCons(editor_2.const299, termFactory.makeListCons(term1, (IStrategoList) editor_2.constCons19));
      term = execute$Update_0_1.instance.invoke(context, term3, term);
      if(term == null)
         return null;

      return term;
   }
}
