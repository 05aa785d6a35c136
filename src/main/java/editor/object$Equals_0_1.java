/*
 * Matches the current term against a two-element tuple and binds its first and second elements
 * into references. It then takes the list that type$Atts_0_0 produces from the lhs_0_0 argument
 * and maps a lifted strategy over it, handing that strategy the bound references. Three blocks
 * repeat this with lifted1056, lifted1057 and lifted1058 in turn, and the first block to succeed
 * returns its mapped list. Each block restarts from the saved input, and every exit pops the
 * context frame pushed at entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Tries three cases on a pair term in order; fails if none of them succeeds.
 */
public class object$Equals_0_1 extends Strategy 
{
  public static object$Equals_0_1 instance = new object$Equals_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm $, IStrategoTerm lhs_0_0) 
  {
    // The frame pushed here is popped by popOnSuccess or popOnFailure on every return path below.
    context.push("objectEquals_0_1");
    IStrategoTerm originalTerm_0_2;
  // The input is saved so that each case can restart from it after an earlier case has overwritten
  // $.
  originalTerm_0_2 = $;
    TermReference lhsRef_0_3 = new TermReference();
    TermReference rhsRef_0_4 = new TermReference();
  s1:
    {
      $ = originalTerm_0_2;
      // Only a tuple of exactly two elements passes this check; for a triple or a list the block
      // is left and the next case runs.
      if ($.getTermType() == IStrategoTerm.TUPLE && $.getSubtermCount() == 2)
      {
        // The first element is bound unless the reference already holds a term; a held term must
        // be the same object or match it.
        if(lhsRef_0_3.value == null)
        {
          lhsRef_0_3.value = $.getSubterm(0);
        }
        else if(lhsRef_0_3.value != $.getSubterm(0) && !lhsRef_0_3.value.match($.getSubterm(0)))
        {
          break s1;
        }
        if(rhsRef_0_4.value == null)
        {
          rhsRef_0_4.value = $.getSubterm(1);
        }
        else if(rhsRef_0_4.value != $.getSubterm(1) && !rhsRef_0_4.value.match($.getSubterm(1)))
        {
          break s1;
        }
        // type$Atts_0_0 runs on the lhs_0_0 argument, not on the matched tuple, so the tuple only
        // supplies the bindings.
        $ = type$Atts_0_0.instance.invoke(context, lhs_0_0);
        if ($ != null)
        {
          // The lifted strategy receives the references themselves rather than their values, so it
          // reads the terms bound just above.
          lifted1056 lifted0_0_5 = new lifted1056();
          lifted0_0_5.lhsRef_0_3 = lhsRef_0_3;
          lifted0_0_5.rhsRef_0_4 = rhsRef_0_4;
          // map_1_0 applies the strategy to each list element and fails if any application fails;
          // failure here falls through to the second case.
          $ = map_1_0.instance.invoke(context, $, lifted0_0_5);
          if ($ != null)
          {
            context.popOnSuccess();
            return $;
          }
        }
      }
    }
    $ = originalTerm_0_2;
    IStrategoTerm originalTerm_0_6;
  originalTerm_0_6 = $;
    TermReference lhsRef_0_7 = new TermReference();
    TermReference rhsRef_0_8 = new TermReference();
  s2:
    {
      $ = originalTerm_0_6;
      if ($.getTermType() == IStrategoTerm.TUPLE && $.getSubtermCount() == 2)
      {
        if(lhsRef_0_7.value == null)
        {
          lhsRef_0_7.value = $.getSubterm(0);
        }
        else if(lhsRef_0_7.value != $.getSubterm(0) && !lhsRef_0_7.value.match($.getSubterm(0)))
        {
          break s2;
        }
        if(rhsRef_0_8.value == null)
        {
          rhsRef_0_8.value = $.getSubterm(1);
        }
        else if(rhsRef_0_8.value != $.getSubterm(1) && !rhsRef_0_8.value.match($.getSubterm(1)))
        {
          break s2;
        }
        $ = type$Atts_0_0.instance.invoke(context, lhs_0_0);
        if ($ != null)
        {
          lifted1057 lifted0_0_9 = new lifted1057();
          lifted0_0_9.y_545 = lhsRef_0_7;
          lifted0_0_9.z_545 = rhsRef_0_8;
          $ = map_1_0.instance.invoke(context, $, lifted0_0_9);
          if ($ != null)
          {
            context.popOnSuccess();
            return $;
          }
        }
      }
    }
    // In this last case, a failure at any step ends the whole strategy with null instead of
    // falling through.
    $ = originalTerm_0_6;
    TermReference lhsRef_0_10 = new TermReference();
    TermReference rhsRef_0_11 = new TermReference();
    if ($.getTermType() != IStrategoTerm.TUPLE || $.getSubtermCount() != 2)
    {
      context.popOnFailure();
      return null;
    }
    if(lhsRef_0_10.value == null)
    {
      lhsRef_0_10.value = $.getSubterm(0);
    }
    else if(lhsRef_0_10.value != $.getSubterm(0) && !lhsRef_0_10.value.match($.getSubterm(0)))
    {
      context.popOnFailure();
      return null;
    }
    if(rhsRef_0_11.value == null)
    {
      rhsRef_0_11.value = $.getSubterm(1);
    }
    else if(rhsRef_0_11.value != $.getSubterm(1) && !rhsRef_0_11.value.match($.getSubterm(1)))
    {
      context.popOnFailure();
      return null;
    }
    $ = type$Atts_0_0.instance.invoke(context, lhs_0_0);
    if ($ == null)
    {
      context.popOnFailure();
      return null;
    }
    lifted1058 lifted_0_12 = new lifted1058();
    lifted_0_12.q_545 = lhsRef_0_10;
    lifted_0_12.r_545 = rhsRef_0_11;
    $ = map_1_0.instance.invoke(context, $, lifted_0_12);
    if ($ == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return $;
  }

}
