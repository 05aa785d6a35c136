/*
 * Rewrites a term that has exactly two arguments by mapping a helper strategy over its second
 * argument and rebuilding the term with the same constructor, leaving the first argument
 * unchanged. The helper is a fresh lifted119 whose fields carry the caller's strategy s and the
 * attribute reference, so each list element sees both. The match is written as four alternatives.
 * Each of the first three falls through to the next on any failure, and only the last one pops the
 * frame as a failure and returns null. Every exit pops the frame pushed at entry exactly once, on
 * success or failure.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

public class on$Att_1_1 extends Strategy 
{
   /**
    * Shared singleton. invoke keeps all per-call state in locals, so callers can reuse this one
    * instance.
    */
   public static on$Att_1_1 instance = new on$Att_1_1();

   /**
    * Returns the rebuilt term, or null when current does not have exactly two arguments, when the
    * mapping over the second one fails, or when SSL_mkterm yields null.
    */
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s, IStrategoTerm refAttribute) 
   {
      ITermFactory termFactory = context.getFactory();
      // Wrapped in a TermReference so the helper sees the attribute through a reference field
      // rather than as a bare term.
      TermReference attribute = new TermReference(refAttribute);
      // Names this frame on the stack of frame names; the matching popOnSuccess or popOnFailure
      // must run on every path out.
      context.push("onAtt_1_1");

      // match c#([first, second]) and rebuild it with the second argument mapped
      IStrategoTerm input1 = current;
      // Constructor and arguments come from primitives, so the match does not depend on the
      // constructor's name.
      IStrategoTerm constructor1 = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
      IStrategoTerm arguments1 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
      // The three nested checks walk the argument list as head, tail, head, tail and require an
      // empty remainder: for C(x, [a, b]) they bind first1 = x and second1 = [a, b], while C(x)
      // fails at the second check and C(x, y, z) fails at the third.
      if(arguments1.getTermType() == IStrategoTerm.LIST
      && !((IStrategoList)arguments1).isEmpty())
      {
         IStrategoTerm first1 = ((IStrategoList)arguments1).head();
         IStrategoTerm tail1 = ((IStrategoList)arguments1).tail();
         if(tail1.getTermType() == IStrategoTerm.LIST
         && !((IStrategoList)tail1).isEmpty())
         {
            IStrategoTerm second1 = ((IStrategoList)tail1).head();
            IStrategoTerm rest1 = ((IStrategoList)tail1).tail();
            if(rest1.getTermType() == IStrategoTerm.LIST
            && ((IStrategoList)rest1).isEmpty())
            {
               // Keeps the whole matched term so it can be restored as current after current is
               // switched to the second argument for mapping.
               IStrategoTerm matched1 = current;
               current = second1;
               // A new helper is made for each attempt, with u_680 set to s and v_680 set to the
               // wrapped attribute.
               lifted119 lifted119 = new lifted119();
               lifted119.u_680 = s;
               lifted119.v_680 = attribute;
               // map_1_0 applies the helper to each element of the second argument. It yields null
               // if any element fails or if the second argument is not a list; an empty list maps
               // to an empty list.
               current = map_1_0.instance.invoke(context, current, lifted119);
               if(current != null)
               {
                  IStrategoTerm mapped1 = current;
                  current = matched1;
                  // Rebuilds the term with the original constructor and a fresh argument list of
                  // first1 and mapped1 ended by editor_2.constNil0, so C(x, [a, b]) becomes C(x,
                  // [a', b']), where a' and b' are the helper's results.
                  IStrategoTerm result = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor1, termFactory.makeListCons(first1, termFactory.makeListCons(mapped1, (IStrategoList)editor_2.constNil0))});
                  if(result != null)
                  {
                     context.popOnSuccess();
                     return result;
                  }
               }
            }
         }
      }
      
      // restore the input and try the next alternative
      current = input1;
      // The second and third alternatives repeat the same match on the restored input, each with
      // its own helper instance.
      IStrategoTerm input2 = current;
      IStrategoTerm constructor2 = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
      IStrategoTerm arguments2 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
      if(arguments2.getTermType() == IStrategoTerm.LIST
      && !((IStrategoList)arguments2).isEmpty())
      {
         IStrategoTerm first2 = ((IStrategoList)arguments2).head();
         IStrategoTerm tail2 = ((IStrategoList)arguments2).tail();
         if(tail2.getTermType() == IStrategoTerm.LIST
         && !((IStrategoList)tail2).isEmpty())
         {
            IStrategoTerm second2 = ((IStrategoList)tail2).head();
            IStrategoTerm rest2 = ((IStrategoList)tail2).tail();
            if(rest2.getTermType() == IStrategoTerm.LIST
            && ((IStrategoList)rest2).isEmpty())
            {
               IStrategoTerm matched2 = current;
               current = second2;
               lifted119 lifted125 = new lifted119();
               lifted125.u_680 = s;
               lifted125.v_680 = attribute;
               current = map_1_0.instance.invoke(context, current, lifted125);
               if(current != null)
               {
                  IStrategoTerm mapped2 = current;
                  current = matched2;
                  IStrategoTerm result = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor2, termFactory.makeListCons(first2, termFactory.makeListCons(mapped2, (IStrategoList)editor_2.constNil0))});
                  if(result != null)
                  {
                     context.popOnSuccess();
                     return result;
                  }
               }
            }
         }
      }
      
      // restore the input and try the next alternative
      current = input2;
      IStrategoTerm input3 = current;
      IStrategoTerm constructor3 = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
      IStrategoTerm arguments3 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
      if(arguments3.getTermType() == IStrategoTerm.LIST
      && !((IStrategoList)arguments3).isEmpty())
      {
         IStrategoTerm first3 = ((IStrategoList)arguments3).head();
         IStrategoTerm tail3 = ((IStrategoList)arguments3).tail();
         if(tail3.getTermType() == IStrategoTerm.LIST
         && !((IStrategoList)tail3).isEmpty())
         {
            IStrategoTerm second3 = ((IStrategoList)tail3).head();
            IStrategoTerm rest3 = ((IStrategoList)tail3).tail();
            if(rest3.getTermType() == IStrategoTerm.LIST
            && ((IStrategoList)rest3).isEmpty())
            {
               IStrategoTerm matched3 = current;
               current = second3;
               lifted119 lifted129 = new lifted119();
               lifted129.u_680 = s;
               lifted129.v_680 = attribute;
               current = map_1_0.instance.invoke(context, current, lifted129);
               if(current != null)
               {
                  IStrategoTerm mapped3 = current;
                  current = matched3;
                  IStrategoTerm result = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor3, termFactory.makeListCons(first3, termFactory.makeListCons(mapped3, (IStrategoList)editor_2.constNil0))});
                  if(result != null)
                  {
                     context.popOnSuccess();
                     return result;
                  }
               }
            }
         }
      }
      
      // restore the input and try the last alternative
      current = input3;
      // The last alternative has the same steps, but each failed check ends the call with
      // popOnFailure and null instead of falling through.
      IStrategoTerm constructor4 = context.invokePrimitive("SSL_get_constructor", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
      IStrategoTerm arguments4 = context.invokePrimitive("SSL_get_arguments", current, Term.NO_STRATEGIES, new IStrategoTerm[]{current});
      if(arguments4.getTermType() != IStrategoTerm.LIST
      || ((IStrategoList)arguments4).isEmpty())
      {
         context.popOnFailure();
         return null;
      }
      IStrategoTerm first4 = ((IStrategoList)arguments4).head();
      IStrategoTerm tail4 = ((IStrategoList)arguments4).tail();
      if(tail4.getTermType() != IStrategoTerm.LIST
      || ((IStrategoList)tail4).isEmpty())
      {
         context.popOnFailure();
         return null;
      }
      IStrategoTerm second4 = ((IStrategoList)tail4).head();
      IStrategoTerm rest4 = ((IStrategoList)tail4).tail();
      if(rest4.getTermType() != IStrategoTerm.LIST
      || !((IStrategoList)rest4).isEmpty())
      {
         context.popOnFailure();
         return null;
      }
      IStrategoTerm matched4 = current;
      current = second4;
      lifted119 lifted131 = new lifted119();
      lifted131.u_680 = s;
      lifted131.v_680 = attribute;
      current = map_1_0.instance.invoke(context, current, lifted131);
      if(current == null)
      {
         context.popOnFailure();
         return null;
      }
      IStrategoTerm mapped4 = current;
      current = matched4;
      IStrategoTerm result = context.invokePrimitive("SSL_mkterm", current, Term.NO_STRATEGIES, new IStrategoTerm[]{constructor4, termFactory.makeListCons(first4, termFactory.makeListCons(mapped4, (IStrategoList)editor_2.constNil0))});
      if(result == null)
      {
         context.popOnFailure();
         return null;
      }
      context.popOnSuccess();
      return result;
   }
}
