/*
 * Computes a sum over a list by recursing on its tail. A one-element list gives editor_2.const0. A
 * longer list also gives const0 when the lifted1089 check, bound to the head, succeeds on every
 * later element; otherwise it gives the tail's result plus const0 via addi. An empty list or a
 * non-list fails. The outer test separates the one-element case, and the remaining work is tried
 * once; if that fails, the second alternative rechecks the one-element case and then repeats the
 * same steps.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.addi_0_0;
import org.strategoxt.stratego_lib.map_1_0;

public class get$Highest_0_0 extends Strategy 
{ 
  public static get$Highest_0_0 instance = new get$Highest_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory factory = context.getFactory();
    context.push("getHighest_0_0");
    IStrategoTerm original = term;
    IStrategoTerm rest;
    // a single-element list yields const0 directly
    if(term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()
        || (rest = ((IStrategoList)term).tail()).getTermType()!=IStrategoTerm.LIST || !((IStrategoList)rest).isEmpty())
    {
      // Reaching here means the input is anything but a one-element list, for example [a, b] or
      // []; [a] takes the else branch instead.
      term = original;
      IStrategoTerm firstAttempt = term;
      // head is created fresh, so the first list element is always bound into it, and lifted1089
      // reads it through s_564.
      TermReference head = new TermReference();
      IStrategoTerm tail = null;
      l1: {
        if(term.getTermType()==IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
        {
          if(head.value == null) {
            head.value = ((IStrategoList)term).head();
          } else if(head.value != ((IStrategoList)term).head() && !head.value.match(((IStrategoList)term).head())) {
            break l1;
          }
          tail = ((IStrategoList)term).tail();
          term = tail;
          if(term.getTermType()==IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
          {
            term = tail;
            lifted1089 headCheck = new lifted1089();
            headCheck.s_564 = head;
            // map_1_0 applies the check to every element of the tail and fails if any one fails,
            // so const0 is returned only when all of them pass.
            term = map_1_0.instance.invoke(context, term, headCheck);
            if(term!=null) {
              term = editor_2.const0;
              context.popOnSuccess();
              return term;
            }
            // Recursing on the tail and adding const0 gives one addition per level. For [a, b, c]
            // with no check passing, [c] yields const0, [b, c] yields const0 plus const0, and the
            // result is const0 taken three times in the sum.
            term = invoke(context, tail);
            if(term!=null) {
              term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const0});
              term = addi_0_0.instance.invoke(context, term);
              if(term!=null) { context.popOnSuccess(); return term; }
            }
          }
        }
      }
      // second alternative repeats the first one
      term = firstAttempt;
      IStrategoTerm secondAttempt = term;
      IStrategoTerm secondRest;
      if(term.getTermType()==IStrategoTerm.LIST && !((IStrategoList)term).isEmpty()
          && (secondRest = ((IStrategoList)term).tail()).getTermType()==IStrategoTerm.LIST
          && ((IStrategoList)secondRest).isEmpty())
      {
        term = editor_2.const0;
      }
      else
      {
        term = secondAttempt;
        TermReference secondHead = new TermReference();
        IStrategoTerm secondTail = null;
        // Reaching here with an empty list or a non-list ends the strategy with failure.
        if(term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) { context.popOnFailure(); return null; }
        if(secondHead.value == null) {
          secondHead.value = ((IStrategoList)term).head();
        } else if(secondHead.value != ((IStrategoList)term).head() && !secondHead.value.match(((IStrategoList)term).head())) {
          context.popOnFailure();
          return null;
        }
        secondTail = ((IStrategoList)term).tail();
        term = secondTail;
        if(term.getTermType()!=IStrategoTerm.LIST || ((IStrategoList)term).isEmpty()) { context.popOnFailure(); return null; }
        term = secondTail;
        lifted1089 secondHeadCheck = new lifted1089();
        secondHeadCheck.s_564 = secondHead;
        term = map_1_0.instance.invoke(context, term, secondHeadCheck);
        if(term!=null) {
          term = editor_2.const0;
        } else {
          term = invoke(context, secondTail);
          if(term==null) { context.popOnFailure(); return null; }
          term = factory.makeTuple(new IStrategoTerm[]{term, editor_2.const0});
          term = addi_0_0.instance.invoke(context, term);
          if(term==null) { context.popOnFailure(); return null; }
        }
      }
    }
    else
    {
      term = editor_2.const0;
    }
    context.popOnSuccess();
    return term;
  }
}
