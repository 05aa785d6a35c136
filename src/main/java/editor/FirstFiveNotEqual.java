/*
 * Takes the first element of the input list, then requires it to pass noteq against five constants
 * in turn. Any failed step, including getfirst on input it cannot handle, returns null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.getfirst_1_0;

final class FirstFiveNotEqual extends Strategy
{
   public static final FirstFiveNotEqual instance = new FirstFiveNotEqual();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm term)
   {
      IStrategoTerm term2 = null;
      IStrategoTerm term3 = null;
      IStrategoTerm term4 = null;
      IStrategoTerm term5 = null;
      IStrategoTerm term6 = null;
      // With _Id as the test, getfirst selects the list's first element, so an empty list fails
      // here.
      term = getfirst_1_0.instance.invoke(context, term, _Id.instance);
      if(term == null)
         return null;

      term2 = term;
      // Each check receives the previous check's result, so the chain continues only while every
      // comparison succeeds.
      term = noteq_0_1.instance.invoke(context, term2, editor_2.const136);
      if(term == null)
         return null;

      term3 = term;
      term = noteq_0_1.instance.invoke(context, term3, editor_2.const135);
      if(term == null)
         return null;

      term4 = term;
      term = noteq_0_1.instance.invoke(context, term4, editor_2.const121);
      if(term == null)
         return null;

      term5 = term;
      term = noteq_0_1.instance.invoke(context, term5, editor_2.const133);
      if(term == null)
         return null;

      term6 = term;
      term = noteq_0_1.instance.invoke(context, term6, editor_2.const134);
      if(term == null)
         return null;

      return term;
   }
}
