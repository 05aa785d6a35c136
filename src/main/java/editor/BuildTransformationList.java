/*
 * Prepends a weighted transformation and its derived list to the input list. It builds a
 * Transformation from firstElement and a Removal of removalArgument, weighs it, checks it with
 * bound$On$Weight, subtracts it from bound, then derives a list recursively from a head and tail
 * tuple. Each TermReference field written here works as a pattern variable: unbound, it takes the
 * new value; bound, the new value must be identical or match, else the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;

final class BuildTransformationList extends Strategy
{
   TermReference firstElement;
   TermReference removalArgument;
   TermReference bound;
   TermReference tupleHead;
   TermReference listHead;
   TermReference tailTerms;
   TermReference strategyArg;
   TermReference remainingBound;
   TermReference weightAnno;
   TermReference derivedList;

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      ITermFactory termFactory = context.getFactory();
      IStrategoTerm originalTerm = null;
      IStrategoTerm backupTerm1 = null;
      IStrategoTerm backupTerm2 = null;
      // The input list is kept here because every later step overwrites term and the input is
      // needed for the final result.
      backupTerm1 = term;

      if(firstElement.value == null || removalArgument.value == null)
         return null;

      // Build a transformation term holding a removal and an empty list
      term =
         termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[] {
            firstElement.value, termFactory.makeAppl(editor_2._consRemoval_1, new IStrategoTerm[] {
               removalArgument.value }), editor_2.constNil0
         });

      term = set$Weight$To$Anno_0_0.instance.invoke(context, term);
      if(term == null)
         return null;

      // remainingBound and derivedList below follow the same bind-or-match rule as weightAnno.
      if(weightAnno.value == null)
      {
         weightAnno.value = term;
      }
      else if(weightAnno.value != term && !weightAnno.value.match(term))
      {
         return null;
      }

      // Its result is not kept, because the next call reads weightAnno.value; this step only makes
      // the whole strategy fail when bound$On$Weight fails.
      term = bound$On$Weight_0_1.instance.invoke(context, term, bound.value);
      if(term == null)
         return null;

      if(weightAnno.value == null)
         return null;

      term = subtract$Transformation$From$Bound_0_1.instance.invoke(context, weightAnno.value, bound.value);
      if(term == null)
         return null;

      if(remainingBound.value == null)
      {
         remainingBound.value = term;
      }
      else if(remainingBound.value != term && !remainingBound.value.match(term))
      {
         return null;
      }

      if(tupleHead.value == null || listHead.value == null || tailTerms.value == null)
         return null;

      // Build the tuple of the head and the list of remaining elements
      IStrategoList consTail = Term.checkListTail(tailTerms.value);
      if(consTail == null)
         return null;

      // tailTerms must be a list, since it becomes the tail after listHead, giving (tupleHead,
      // [listHead | tailTerms]).
      term = termFactory.makeTuple(new IStrategoTerm[] {
         tupleHead.value,
         termFactory.makeListCons(listHead.value, consTail)
      });

      term = derive$Transformation$List$Recursive_0_2.instance.invoke(context, term, strategyArg.value, remainingBound.value);
      if(term == null)
         return null;

      if(derivedList.value == null)
      {
         derivedList.value = term;
      }
      else if(derivedList.value != term && !derivedList.value.match(term))
      {
         return null;
      }

      term = backupTerm1;
      backupTerm2 = backupTerm1;
      originalTerm = term;
      term = backupTerm2;

      // Prepend the weighted transformation and its derived list to the input list
      if(weightAnno.value == null || derivedList.value == null)
         return null;

      IStrategoList originalList = Term.checkListTail(originalTerm);
      if(originalList == null)
         return null;

      IStrategoList derivedTail = Term.checkListTail(derivedList.value);
      if(derivedTail == null)
         return null;

      // Example: with input [x], weightAnno w and derivedList [d1], the result is [[w, d1], x]; a
      // non-list input or derived value fails above.
      term = termFactory.makeListCons(termFactory.makeListCons(weightAnno.value, derivedTail), originalList);

      return term;
   }
}
