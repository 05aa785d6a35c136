/*
 * Runs object$Conveyor_4_4 on the current term. It passes as strategies a lifted613 helper holding
 * s in b_683, the fail strategy, flush$Update$Cache_0_0 and the caller's q, and as term arguments
 * the term itself, type, hierarchy and editor_2.const2. The call is written as five alternatives,
 * each on the restored input with a fresh helper, and the first that returns a term ends the call
 * with popOnSuccess. Only when all five fail does it pop as a failure and return null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Fail;

public class on$Type_2_2 extends Strategy 
{
   public static on$Type_2_2 instance = new on$Type_2_2();

   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s, Strategy q, IStrategoTerm type, IStrategoTerm hierarchy) 
   {
      context.push("onType_2_2");
      IStrategoTerm input1 = current;
      // The input is passed both as the current term and as the first term argument.
      IStrategoTerm object1 = current;
      IStrategoTerm constant1 = editor_2.const2;
      lifted613 lifted613 = new lifted613();
      lifted613.b_683 = s;
      // _Fail.instance fills the second strategy slot and fails whenever it is invoked.
      current = object$Conveyor_4_4.instance.invoke(context, current, lifted613, _Fail.instance, flush$Update$Cache_0_0.instance, q, object1, type, hierarchy, constant1);
      if(current == null)
      {
         current = input1;
         IStrategoTerm input2 = current;
         IStrategoTerm object2 = current;
         IStrategoTerm constant2 = editor_2.const2;
         lifted613 lifted616 = new lifted613();
         lifted616.b_683 = s;
         current = object$Conveyor_4_4.instance.invoke(context, current, lifted616, _Fail.instance, flush$Update$Cache_0_0.instance, q, object2, type, hierarchy, constant2);
         if(current == null)
         {
            current = input2;
            IStrategoTerm input3 = current;
            IStrategoTerm object3 = current;
            IStrategoTerm constant3 = editor_2.const2;
            lifted613 lifted619 = new lifted613();
            lifted619.b_683 = s;
            current = object$Conveyor_4_4.instance.invoke(context, current, lifted619, _Fail.instance, flush$Update$Cache_0_0.instance, q, object3, type, hierarchy, constant3);
            if(current == null)
            {
               current = input3;
               IStrategoTerm input4 = current;
               IStrategoTerm object4 = current;
               IStrategoTerm constant4 = editor_2.const2;
               lifted613 lifted622 = new lifted613();
               lifted622.b_683 = s;
               current = object$Conveyor_4_4.instance.invoke(context, current, lifted622, _Fail.instance, flush$Update$Cache_0_0.instance, q, object4, type, hierarchy, constant4);
               if(current == null)
               {
                  current = input4;
                  IStrategoTerm object5 = current;
                  IStrategoTerm constant5 = editor_2.const2;
                  lifted613 lifted625 = new lifted613();
                  lifted625.b_683 = s;
                  // Unlike the earlier attempts, this last one saves no input, since nothing
                  // follows it but failure.
                  current = object$Conveyor_4_4.instance.invoke(context, current, lifted625, _Fail.instance, flush$Update$Cache_0_0.instance, q, object5, type, hierarchy, constant5);
                  if(current == null)
                  {
                     context.popOnFailure();
                     return null;
                  }
               }
            }
         }
      }
      context.popOnSuccess();
      return current;
   }
}
