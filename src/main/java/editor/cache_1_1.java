/*
 * Memoises the outcome of applying opJ to the current term, keyed by the pair (ctx, current). A
 * lookup through $Cache_0_0 comes first; on a miss, opJ runs, its outcome is stored as a dynamic
 * rule, and the status check below then returns the value or fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.dr_set_rule_0_3;

public class cache_1_1 extends Strategy
{
   public static cache_1_1 instance = new cache_1_1();

   public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy opJ, IStrategoTerm ctx)
   {
      ITermFactory factory = context.getFactory();
      context.push("cache_1_1");

      IStrategoTerm r = null;

      r = factory.makeTuple(new IStrategoTerm[]{ctx, current});
      r = $Cache_0_0.instance.invoke(context, r);
      if(r == null)
      {
         IStrategoTerm computed = opJ.invoke(context, current);
         if(computed == null)
         {
            // A failed computation is stored too, as const488, and goes through the same status
            // check as a success.
            r = editor_2.const488;
         }
         else
         {
            r = factory.makeTuple(new IStrategoTerm[]{editor_2.const0, computed});
         }
         IStrategoTerm entry = r;
         // The stored key is the same pair as the one used for lookup, with the constCons37
         // annotations attached.
         IStrategoTerm key = factory.annotateTerm(factory.makeTuple(new IStrategoTerm[]{ctx, current}),
               Term.checkListAnnos(factory, editor_2.constCons37));
         r = factory.makeTuple(new IStrategoTerm[]{editor_2.const490, entry});
         // If storing the rule fails, the whole strategy fails, even when opJ succeeded.
         r = dr_set_rule_0_3.instance.invoke(context, entry, editor_2.const489, key, r);
         if(r == null)
         {
            context.popOnFailure();
            return null;
         }
         // The stored entry, not the result of dr_set_rule, goes on to the status check.
         r = entry;
      }
      // Cache entries are pairs; only those marked 1 yield their value
      if(r.getTermType() == IStrategoTerm.TUPLE && r.getSubtermCount() == 2)
      {
         IStrategoTerm status = r.getSubterm(0);
         if(status.getTermType() == IStrategoTerm.INT && 1 == ((IStrategoInt) status).intValue())
         {
            // The second element of the pair is the value returned to the caller.
            r = r.getSubterm(1);
            context.popOnSuccess();
            return r;
         }
      }
      context.popOnFailure();
      return null;
   }
}
