/*
 * Tries a chain of alternatives on the current term and stops at the first that succeeds. First
 * come four calls to on$Type_2_2, each with s, the identity strategy as its second strategy and
 * the plain type and hierarchy values. Then lifted602 is mapped over the term as a list, and then
 * on$Type_2_2 is called once more. If all of them fail, it resolves the type name with
 * type$Name_0_0 and runs $Model_1_0 with lifted606, which holds s, the name, the hierarchy and two
 * unbound references. Each alternative starts again from the input saved before the previous one.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class on$Type_1_2 extends Strategy 
{
   public static on$Type_1_2 instance = new on$Type_1_2();

   /**
    * Returns the first result any alternative yields; null is returned only from the final stage,
    * when reporting a missing type name or running $Model_1_0 fails.
    */
   @Override
   public IStrategoTerm invoke(Context context, IStrategoTerm current, Strategy s, IStrategoTerm refType, IStrategoTerm refHierarchy) 
   {
      // Wrapped so the lifted helpers can read type and hierarchy through references, while
      // on$Type_2_2 receives their bare values.
      TermReference type = new TermReference(refType);
      TermReference hierarchy = new TermReference(refHierarchy);
      context.push("onType_1_2");
      IStrategoTerm input1 = current;
      current = on$Type_2_2.instance.invoke(context, current, s, _Id.instance, type.value, hierarchy.value);
      if(current == null)
      {
         current = input1;
         IStrategoTerm input2 = current;
         current = on$Type_2_2.instance.invoke(context, current, s, _Id.instance, type.value, hierarchy.value);
         if(current == null)
         {
            current = input2;
            IStrategoTerm input3 = current;
            current = on$Type_2_2.instance.invoke(context, current, s, _Id.instance, type.value, hierarchy.value);
            if(current == null)
            {
               current = input3;
               IStrategoTerm input4 = current;
               current = on$Type_2_2.instance.invoke(context, current, s, _Id.instance, type.value, hierarchy.value);
               if(current == null)
               {
                  // apply to each element of a list
                  current = input4;
                  IStrategoTerm input5 = current;
                  // lifted602 carries s in y_682, type in z_682 and hierarchy in a_683. map_1_0
                  // fails on a non-list or if any element fails, and then the input is left for
                  // the next alternative.
                  lifted602 lifted602 = new lifted602();
                  lifted602.y_682 = s;
                  lifted602.z_682 = type;
                  lifted602.a_683 = hierarchy;
                  current = map_1_0.instance.invoke(context, current, lifted602);
                  if(current == null)
                  {
                     current = input5;
                     IStrategoTerm input6 = current;
                     current = on$Type_2_2.instance.invoke(context, current, s, _Id.instance, type.value, hierarchy.value);
                     if(current == null)
                     {
                        current = input6;
                        // Three fresh, unbound references: typeName is bound by the name step
                        // below, while firstRef and secondRef are handed to lifted606 still
                        // unbound.
                        TermReference typeName = new TermReference();
                        TermReference firstRef = new TermReference();
                        TermReference secondRef = new TermReference();
                        IStrategoTerm original = current;
                        IStrategoTerm input7 = current;
                        named:
                        {
                           // resolve the type name, reporting a failure otherwise
                           if(type.value != null)
                           {
                              current = type$Name_0_0.instance.invoke(context, type.value);
                              if(current != null)
                              {
                                 // typeName is still unbound here, so a successful lookup binds it
                                 // and leaves the block.
                                 if(typeName.value == null)
                                 {
                                    typeName.value = current;
                                    break named;
                                 }
                                 if(typeName.value == current || typeName.value.match(current))
                                 {
                                    break named;
                                 }
                              }
                           }
                           current = input7;
                           // The report gets the input term and the current frame names. If the
                           // report succeeds, control continues to $Model_1_0 with typeName still
                           // unbound.
                           TermReference failed = new TermReference();
                           if(failed.value == null)
                           {
                              failed.value = current;
                           }
                           else if(failed.value != current && !failed.value.match(current))
                           {
                              context.popOnFailure();
                              return null;
                           }
                           current = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", current, Term.NO_STRATEGIES, Term.NO_TERMS);
                           if(current == null)
                           {
                              context.popOnFailure();
                              return null;
                           }
                           lifted605 lifted605 = new lifted605();
                           lifted605.m_298 = failed;
                           current = report_failure_1_0.instance.invoke(context, current, lifted605);
                           if(current == null)
                           {
                              context.popOnFailure();
                              return null;
                           }
                        }
                        // The model step runs on the term saved before the name step, not on the
                        // type name.
                        current = original;
                        lifted606 lifted606 = new lifted606();
                        lifted606.y_682 = s;
                        lifted606.i_298 = firstRef;
                        lifted606.j_298 = secondRef;
                        lifted606.h_298 = typeName;
                        lifted606.a_683 = hierarchy;
                        current = $Model_1_0.instance.invoke(context, current, lifted606);
                        if(current == null)
                        {
                           context.popOnFailure();
                           return null;
                        }
                     }
                  }
               }
            }
         }
      }
      context.popOnSuccess();
      return current;
   }
}
