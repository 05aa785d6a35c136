/*
 * Takes an (object, model) pair and runs att$Conveyor_1_2 on the object, with the caller's
 * strategy s, the pair and the attributes term, expecting a pair (first, second) back. It then
 * calls update$Object_0_2 on second, with first and the original object as term arguments, and
 * returns what that call yields. The same steps are tried as three alternatives on the restored
 * input. Only the last turns a failure into popOnFailure and null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class on$Attributes$And$Model_1_2 extends Strategy 
{
   public static on$Attributes$And$Model_1_2 instance = new on$Attributes$And$Model_1_2();

   /**
    * Returns null when current is not a 2-tuple, when the conveyor fails or returns anything but a
    * 2-tuple, or when the update fails.
    */
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s, IStrategoTerm attributes, IStrategoTerm extra) 
   {
      ITermFactory termFactory = context.getFactory();
      context.push("onAttributesAndModel_1_2");

      // match (object, model), run the attribute conveyor and update the object
      IStrategoTerm input1 = current;
      if(current.getTermType() == IStrategoTerm.TUPLE
      && current.getSubtermCount() == 2)
      {
         IStrategoTerm object1 = current.getSubterm(0);
         IStrategoTerm model1 = current.getSubterm(1);
         IStrategoTerm target1 = object1;
         // A new tuple term is built from the same two subterms and handed to the conveyor as a
         // term argument, while the object itself becomes the conveyor's current term.
         current = termFactory.makeTuple(new IStrategoTerm[]{object1, model1});
         current = att$Conveyor_1_2.instance.invoke(context, target1, s, current, attributes);
         // The conveyor's result is checked for null before its shape, so a failed conveyor goes
         // straight to the next alternative.
         if(current != null
         && current.getTermType() == IStrategoTerm.TUPLE
         && current.getSubtermCount() == 2)
         {
            IStrategoTerm first1 = current.getSubterm(0);
            IStrategoTerm second1 = current.getSubterm(1);
            // The argument order differs from the pair: second becomes the current term, and first
            // and the original object become the term arguments. For example, a conveyor result
            // (f, g) updates g with f and object1.
            current = update$Object_0_2.instance.invoke(context, second1, first1, object1);
            if(current != null)
            {
               context.popOnSuccess();
               return current;
            }
         }
      }
      
      // restore the input and try the next alternative
      current = input1;
      IStrategoTerm input2 = current;
      if(current.getTermType() == IStrategoTerm.TUPLE
      && current.getSubtermCount() == 2)
      {
         IStrategoTerm object2 = current.getSubterm(0);
         IStrategoTerm model2 = current.getSubterm(1);
         IStrategoTerm target2 = object2;
         current = termFactory.makeTuple(new IStrategoTerm[]{object2, model2});
         current = att$Conveyor_1_2.instance.invoke(context, target2, s, current, attributes);
         if(current != null
         && current.getTermType() == IStrategoTerm.TUPLE
         && current.getSubtermCount() == 2)
         {
            IStrategoTerm first2 = current.getSubterm(0);
            IStrategoTerm second2 = current.getSubterm(1);
            current = update$Object_0_2.instance.invoke(context, second2, first2, object2);
            if(current != null)
            {
               context.popOnSuccess();
               return current;
            }
         }
      }
      
      // restore the input and try the last alternative
      current = input2;
      if(current.getTermType() != IStrategoTerm.TUPLE
      || current.getSubtermCount() != 2)
      {
         context.popOnFailure();
         return null;
      }
      IStrategoTerm object3 = current.getSubterm(0);
      IStrategoTerm model3 = current.getSubterm(1);
      IStrategoTerm target3 = object3;
      current = termFactory.makeTuple(new IStrategoTerm[]{object3, model3});
      current = att$Conveyor_1_2.instance.invoke(context, target3, s, current, attributes);
      if(current == null
      || current.getTermType() != IStrategoTerm.TUPLE
      || current.getSubtermCount() != 2)
      {
         context.popOnFailure();
         return null;
      }
      IStrategoTerm first3 = current.getSubterm(0);
      IStrategoTerm second3 = current.getSubterm(1);
      current = update$Object_0_2.instance.invoke(context, second3, first3, object3);
      if(current == null)
      {
         context.popOnFailure();
         return null;
      }
      context.popOnSuccess();
      return current;
   }
}
