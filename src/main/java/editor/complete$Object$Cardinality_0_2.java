/*
 * Folds a list of Att terms into an accumulated value that starts as default$. For each element it
 * reads a value from the attribute's third child and passes it through make_int_0_0. It then hands
 * the accumulator, ast, that number, the attribute name and its type to
 * add$Default$Attributes_0_4. The result becomes the accumulator for the recursive call on the
 * tail. The empty list ends the recursion and returns the accumulator as it stands.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class complete$Object$Cardinality_0_2 extends Strategy 
{ 
  public static complete$Object$Cardinality_0_2 instance = new complete$Object$Cardinality_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm current, IStrategoTerm ast, IStrategoTerm default$) {
    IStrategoTerm result = null;
    // Each recursive call pushes its own frame, so the stack depth grows with the list length and
    // is popped once per level on return.
    context.push("completeObjectCardinality_0_2");
    c: {
      // Base case: an empty list returns default$ unchanged, so an empty attribute list yields
      // exactly the starting value.
      if (current.getTermType() == IStrategoTerm.LIST && ((IStrategoList)current).isEmpty())
        {
          result = default$;
          break c;
        }
      // [Att(Name(att), att_type, val) | xs]
      attempt: {
        if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
          {
            IStrategoTerm head = ((IStrategoList)current).head();
            if (head.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head).getConstructor())
              {
                IStrategoTerm s0 = head.getSubterm(0);
                if (s0.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s0).getConstructor())
                  {
                    IStrategoTerm att = s0.getSubterm(0);
                    IStrategoTerm att_type = head.getSubterm(1);
                    IStrategoTerm val = head.getSubterm(2);
                    IStrategoTerm xs = ((IStrategoList)current).tail();
                    // The value is looked up on val, the Att's third child, under const151. A null
                    // falls back to errf_0_1 with const466, and the attempt stops only if that
                    // also returns null.
                    IStrategoTerm val2 = get$Att$Ann$Value_0_1.instance.invoke(context, val, editor_2.const151);
                    if (val2 == null)
                      {
                        val2 = errf_0_1.instance.invoke(context, val, editor_2.const466);
                        if (val2 == null)
                          break attempt;
                      }
                    // The value from either the lookup or errf_0_1 goes through make_int_0_0, and
                    // a null there ends this attempt.
                    IStrategoTerm next = make_int_0_0.instance.invoke(context, val2);
                    if (next != null)
                      {
                        // The accumulator default$ is the term being processed by
                        // add$Default$Attributes_0_4, and the new number comes after ast in its
                        // arguments.
                        next = add$Default$Attributes_0_4.instance.invoke(context, default$, ast, next, att, att_type);
                        if (next != null)
                          {
                            // Recursing on the tail with the updated accumulator threads it left
                            // to right. Example: for [Att(Name(a), t1, v1), Att(Name(b), t2, v2)]
                            // starting from d0, the first step derives d1 from d0 with a and t1,
                            // the second derives d2 from d1 with b and t2, and the empty tail
                            // returns d2.
                            next = invoke(context, xs, ast, next);
                            if (next != null)
                              {
                                result = next;
                                break c;
                              }
                          }
                      }
                  }
              }
          }
      }
      // Reached only when the first attempt produced no result; the blocks below apply the same
      // base case and element steps to the same input.
      if (current.getTermType() == IStrategoTerm.LIST && ((IStrategoList)current).isEmpty())
        {
          result = default$;
          break c;
        }
      attempt2: {
        if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
          {
            IStrategoTerm head2 = ((IStrategoList)current).head();
            if (head2.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head2).getConstructor())
              {
                IStrategoTerm s1 = head2.getSubterm(0);
                if (s1.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s1).getConstructor())
                  {
                    IStrategoTerm att2 = s1.getSubterm(0);
                    IStrategoTerm att_type2 = head2.getSubterm(1);
                    IStrategoTerm val3 = head2.getSubterm(2);
                    IStrategoTerm xs2 = ((IStrategoList)current).tail();
                    IStrategoTerm val4 = get$Att$Ann$Value_0_1.instance.invoke(context, val3, editor_2.const151);
                    if (val4 == null)
                      {
                        val4 = errf_0_1.instance.invoke(context, val3, editor_2.const466);
                        if (val4 == null)
                          break attempt2;
                      }
                    IStrategoTerm next2 = make_int_0_0.instance.invoke(context, val4);
                    if (next2 != null)
                      {
                        next2 = add$Default$Attributes_0_4.instance.invoke(context, default$, ast, next2, att2, att_type2);
                        if (next2 != null)
                          {
                            next2 = invoke(context, xs2, ast, next2);
                            if (next2 != null)
                              {
                                result = next2;
                                break c;
                              }
                          }
                      }
                  }
              }
          }
      }
      if (current.getTermType() == IStrategoTerm.LIST && ((IStrategoList)current).isEmpty())
        {
          result = default$;
          break c;
        }
      attempt3: {
        if (current.getTermType() == IStrategoTerm.LIST && !((IStrategoList)current).isEmpty())
          {
            IStrategoTerm head3 = ((IStrategoList)current).head();
            if (head3.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)head3).getConstructor())
              {
                IStrategoTerm s2 = head3.getSubterm(0);
                if (s2.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)s2).getConstructor())
                  {
                    IStrategoTerm att3 = s2.getSubterm(0);
                    IStrategoTerm att_type3 = head3.getSubterm(1);
                    IStrategoTerm val5 = head3.getSubterm(2);
                    IStrategoTerm xs3 = ((IStrategoList)current).tail();
                    IStrategoTerm val6 = get$Att$Ann$Value_0_1.instance.invoke(context, val5, editor_2.const151);
                    if (val6 == null)
                      {
                        val6 = errf_0_1.instance.invoke(context, val5, editor_2.const466);
                        if (val6 == null)
                          break attempt3;
                      }
                    IStrategoTerm next3 = make_int_0_0.instance.invoke(context, val6);
                    if (next3 != null)
                      {
                        next3 = add$Default$Attributes_0_4.instance.invoke(context, default$, ast, next3, att3, att_type3);
                        if (next3 != null)
                          {
                            next3 = invoke(context, xs3, ast, next3);
                            if (next3 != null)
                              {
                                result = next3;
                                break c;
                              }
                          }
                      }
                  }
              }
          }
      }
      // A non-list term, or a list whose head is not Att(Name(_), _, _), fails every block and
      // reaches this return.
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return result;
  }
}
