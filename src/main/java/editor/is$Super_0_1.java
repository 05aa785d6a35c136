/*
 * Decides whether a pair of types stands in a subtype relation under a type environment,
 * succeeding with a pair term or failing with null. invoke tries alternatives in a fixed order and
 * restores the input before each one. In the first, a pair of names is resolved through
 * get$Type_0_1 into a pair of types and checked again. In the second, a pair whose two sides match
 * succeeds at once. In the last two, a pair whose second side is a Type or AbstractType declaring
 * Some(Name(super)) is checked again against the looked-up super type, so recursion walks the
 * declared super chain; the four alternatives run twice before invoke gives up.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib._2_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class is$Super_0_1 extends Strategy 
{ 

  public static is$Super_0_1 instance = new is$Super_0_1();

  /**
   * typeEnv is passed unchanged to every get$Type_0_1 lookup and every recursive call, so one
   * environment serves the whole walk up the hierarchy. On success the returned term is the pair
   * matched by the succeeding alternative, not the result of a recursive call.
   */
  public IStrategoTerm invoke(Context context, IStrategoTerm 
original, IStrategoTerm 
typeEnv)
  {
    ITermFactory termFactory = context.getFactory();
    // Each return below is preceded by popOnSuccess or popOnFailure, which keeps this frame
    // balanced on the context stack.
    context.push("isSuper_0_1");
    // (sub, super): look up the types of both names and recurse on them
    IStrategoTerm saved1 = original;
    TermReference leftRef1 = new TermReference();
    TermReference rightRef1 = new TermReference();
    IStrategoTerm leftType1 = null;
    IStrategoTerm rightType1 = null;
    IStrategoTerm pair1 = null;
    IStrategoTerm result1 = null;
    // setLeft1 and setRight1 carry the references whose values are read afterwards as the two
    // names; _2_0 applies them to the pair's components, and a null result means the input is not
    // a pair they accept.
    lifted763 setRight1 = new lifted763();
    lifted762 setLeft1 = new lifted762();
    setRight1.r_354 = rightRef1;
    setLeft1.q_354 = leftRef1;
    original = _2_0.instance.invoke(context, original, setLeft1, setRight1);
    // Any break out of this label abandons the first alternative and resumes at the reflexive
    // check.
    l3422: 
    {
      if(original != null) 
      {
        pair1 = original;
        // beforeLookup1 keeps the pair so the failure report below is given the pair rather than a
        // null lookup result.
        IStrategoTerm beforeLookup1 = original;
        original = get$Type_0_1.instance.invoke(context, typeEnv, leftRef1.value);
        l3423: 
        {
          if(original != null) 
          {
            leftType1 = original;
            original = get$Type_0_1.instance.invoke(context, typeEnv, rightRef1.value);
            if(original != null) 
            {
              rightType1 = original;
              // Both lookups succeeded, so the failure reporting is skipped.
              break l3423;
            }
          }
          // Reached when either lookup returned null; leftType1 may still hold the left type if
          // only the right lookup failed.
          original = beforeLookup1;
          TermReference frameRef0 = new TermReference();
          // The new reference is bound to the current pair, and lifted764 later receives it
          // through report1.
          if(frameRef0.value == null) 
            frameRef0.value = original;
          else if(frameRef0.value == original || frameRef0.value.match(original))
            ;
          else
            break l3422;

          // The frame names collected from the context become the term passed to
          // report_failure_1_0.
          original = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(original == null)
            break l3422;

          lifted764 report1 = new lifted764();
          report1.v_354 = frameRef0;
          // A null from the report abandons this alternative through break l3422.
          original = report_failure_1_0.instance.invoke(context, original, report1);
          if(original == null)
            break l3422;
        }
        // If the report returned, at least one of leftType1 and rightType1 is still null, so the
        // checks below skip the recursion and control falls through to the next alternative.
        original = pair1;
        result1 = pair1;
        if(leftType1 != null) 
        {
          if(rightType1 != null) 
          {
            // Example: for names A and B bound to types TA and TB in typeEnv, the recursive call
            // checks (TA, TB).
            original = termFactory.makeTuple(new IStrategoTerm[]{leftType1, rightType1});
            original = invoke(context, original, 
typeEnv);
            if(original != null) 
            {
              // The recursive result is discarded and the pair matched here is returned.
              original = result1;
              context.popOnSuccess();
              return original;
            }
          }
        }
      }
    }
    // a type is its own super type
    original = saved1;
    IStrategoTerm saved2 = original;
    IStrategoTerm sub2 = null;
    // Example: (T, T) is returned as it is, while (T, U) with structurally different sides falls
    // through to the Type alternative.
    if(original.getTermType() == IStrategoTerm.TUPLE && original.getSubtermCount() == 2) 
    {
      sub2 = original.getSubterm(0);
      // The reference comparison is a shortcut; match then compares the two terms structurally.
      if(original.getSubterm(1) == sub2 || sub2.match(original.getSubterm(1)))
      {
        context.popOnSuccess();
        return original;
      }
    }
    // (sub, Type(Name(_), Some(Name(super)))): recurse with the declared super type
    original = saved2;
    IStrategoTerm saved3 = original;
    IStrategoTerm sub3 = null;
    IStrategoTerm superName3 = null;
    IStrategoTerm matched3 = null;
    if(original.getTermType() == IStrategoTerm.TUPLE && original.getSubtermCount() == 2) 
    {
      sub3 = original.getSubterm(0);
      IStrategoTerm typeDecl3 = original.getSubterm(1);
      // Only the first two children of the Type term are examined, its name and its optional super
      // type; any further children are not looked at.
      if(typeDecl3.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)typeDecl3).getConstructor()) 
      {
        IStrategoTerm name3 = typeDecl3.getSubterm(0);
        if(name3.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name3).getConstructor()) 
        {
          IStrategoTerm option3 = typeDecl3.getSubterm(1);
          // A second child that is not a Some application ends this alternative and moves on to
          // the AbstractType case.
          if(option3.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)option3).getConstructor()) 
          {
            IStrategoTerm superDecl3 = option3.getSubterm(0);
            if(superDecl3.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)superDecl3).getConstructor()) 
            {
              superName3 = superDecl3.getSubterm(0);
              matched3 = original;
              // Example: for (S, Type(Name(A), Some(Name(B)), ...)) the name B is looked up in
              // typeEnv, say giving TB, and the call recurses on (S, TB), climbing one step up the
              // declared hierarchy.
              original = get$Type_0_1.instance.invoke(context, 
typeEnv, superName3);
              if(original != null) 
              {
                original = termFactory.makeTuple(new IStrategoTerm[]{sub3, original});
                // The first component stays fixed while the second climbs, so success means S
                // matched some ancestor through the reflexive check at some level of the
                // recursion.
                original = invoke(context, original, 
typeEnv);
                if(original != null) 
                {
                  // matched3 is the input pair, returned unchanged.
                  original = matched3;
                  context.popOnSuccess();
                  return original;
                }
              }
            }
          }
        }
      }
    }
    // (sub, AbstractType(Name(_), Some(Name(super)))): recurse with the declared super type
    original = saved3;
    IStrategoTerm saved4 = original;
    IStrategoTerm sub4 = null;
    IStrategoTerm superName4 = null;
    IStrategoTerm matched4 = null;
    if(original.getTermType() == IStrategoTerm.TUPLE && original.getSubtermCount() == 2) 
    {
      sub4 = original.getSubterm(0);
      IStrategoTerm typeDecl4 = original.getSubterm(1);
      // This is the same climb as the Type case, but for abstract type declarations; if it also
      // fails, the whole sequence is tried again from saved4.
      if(typeDecl4.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)typeDecl4).getConstructor()) 
      {
        IStrategoTerm name4 = typeDecl4.getSubterm(0);
        if(name4.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name4).getConstructor()) 
        {
          IStrategoTerm option4 = typeDecl4.getSubterm(1);
          if(option4.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)option4).getConstructor()) 
          {
            IStrategoTerm superDecl4 = option4.getSubterm(0);
            if(superDecl4.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)superDecl4).getConstructor()) 
            {
              superName4 = superDecl4.getSubterm(0);
              matched4 = original;
              original = get$Type_0_1.instance.invoke(context, 
typeEnv, superName4);
              if(original != null) 
              {
                original = termFactory.makeTuple(new IStrategoTerm[]{sub4, original});
                original = invoke(context, original, 
typeEnv);
                if(original != null) 
                {
                  original = matched4;
                  context.popOnSuccess();
                  return original;
                }
              }
            }
          }
        }
      }
    }
    // the same alternatives are tried once more
    original = saved4;
    // Control reaches this second round only when all four alternatives above failed; it works on
    // the restored input with its own references and locals.
    IStrategoTerm saved5 = original;
    TermReference leftRef5 = new TermReference();
    TermReference rightRef5 = new TermReference();
    IStrategoTerm leftType5 = null;
    IStrategoTerm rightType5 = null;
    IStrategoTerm pair5 = null;
    IStrategoTerm result5 = null;
    lifted766 setRight5 = new lifted766();
    lifted765 setLeft5 = new lifted765();
    setRight5.p_353 = rightRef5;
    setLeft5.o_353 = leftRef5;
    // Separate references are used here, so values set during the first round are not read again.
    original = _2_0.instance.invoke(context, original, setLeft5, setRight5);
    l3427: 
    {
      if(original != null) 
      {
        pair5 = original;
        IStrategoTerm beforeLookup5 = original;
        original = get$Type_0_1.instance.invoke(context, typeEnv, leftRef5.value);
        l3428: 
        {
          if(original != null) 
          {
            leftType5 = original;
            original = get$Type_0_1.instance.invoke(context, typeEnv, rightRef5.value);
            if(original != null) 
            {
              rightType5 = original;
              break l3428;
            }
          }
          original = beforeLookup5;
          // As in the first round, the pair is bound for lifted767 and reported with the stack
          // frame names before moving on.
          TermReference frameRef1 = new TermReference();
          if(frameRef1.value == null) 
            frameRef1.value = original;
          else if(frameRef1.value == original || frameRef1.value.match(original))
            ;
          else
            break l3427;

          original = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", original, Term.NO_STRATEGIES, Term.NO_TERMS);
          if(original == null)
            break l3427;

          lifted767 report5 = new lifted767();
          report5.t_353 = frameRef1;
          original = report_failure_1_0.instance.invoke(context, original, report5);
          if(original == null)
            break l3427;
        }
        original = pair5;
        result5 = pair5;
        if(leftType5 != null) 
        {
          if(rightType5 != null) 
          {
            original = termFactory.makeTuple(new IStrategoTerm[]{leftType5, rightType5});
            original = invoke(context, original, 
typeEnv);
            if(original != null) 
            {
              original = result5;
              context.popOnSuccess();
              return original;
            }
          }
        }
      }
    }
    // The reflexive check runs again on the restored input.
    original = saved5;
    IStrategoTerm saved6 = original;
    IStrategoTerm sub6 = null;
    if(original.getTermType() == IStrategoTerm.TUPLE && original.getSubtermCount() == 2) 
    {
      sub6 = original.getSubterm(0);
      if(original.getSubterm(1) == sub6 || sub6.match(original.getSubterm(1)))
      {
        context.popOnSuccess();
        return original;
      }
    }
    original = saved6;
    IStrategoTerm saved7 = original;
    IStrategoTerm sub7 = null;
    IStrategoTerm superName7 = null;
    IStrategoTerm matched7 = null;
    // This is the Type case of the second round; the recursion still enters invoke from the top,
    // not from this round.
    if(original.getTermType() == IStrategoTerm.TUPLE && original.getSubtermCount() == 2) 
    {
      sub7 = original.getSubterm(0);
      IStrategoTerm typeDecl7 = original.getSubterm(1);
      if(typeDecl7.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)typeDecl7).getConstructor()) 
      {
        IStrategoTerm name7 = typeDecl7.getSubterm(0);
        if(name7.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name7).getConstructor()) 
        {
          IStrategoTerm option7 = typeDecl7.getSubterm(1);
          if(option7.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)option7).getConstructor()) 
          {
            IStrategoTerm superDecl7 = option7.getSubterm(0);
            if(superDecl7.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)superDecl7).getConstructor()) 
            {
              superName7 = superDecl7.getSubterm(0);
              matched7 = original;
              original = get$Type_0_1.instance.invoke(context, 
typeEnv, superName7);
              if(original != null) 
              {
                original = termFactory.makeTuple(new IStrategoTerm[]{sub7, original});
                original = invoke(context, original, 
typeEnv);
                if(original != null) 
                {
                  original = matched7;
                  context.popOnSuccess();
                  return original;
                }
              }
            }
          }
        }
      }
    }
    original = saved7;
    IStrategoTerm sub8 = null;
    IStrategoTerm superName8 = null;
    IStrategoTerm matched8 = null;
    // This AbstractType case of the second round is the last alternative.
    if(original.getTermType() == IStrategoTerm.TUPLE && original.getSubtermCount() == 2) 
    {
      sub8 = original.getSubterm(0);
      IStrategoTerm typeDecl8 = original.getSubterm(1);
      if(typeDecl8.getTermType() == IStrategoTerm.APPL && editor_2._consAbstractType_3 == ((IStrategoAppl)typeDecl8).getConstructor()) 
      {
        IStrategoTerm name8 = typeDecl8.getSubterm(0);
        if(name8.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)name8).getConstructor()) 
        {
          IStrategoTerm option8 = typeDecl8.getSubterm(1);
          if(option8.getTermType() == IStrategoTerm.APPL && editor_2._consSome_1 == ((IStrategoAppl)option8).getConstructor()) 
          {
            IStrategoTerm superDecl8 = option8.getSubterm(0);
            if(superDecl8.getTermType() == IStrategoTerm.APPL && editor_2._consName_1 == ((IStrategoAppl)superDecl8).getConstructor()) 
            {
              superName8 = superDecl8.getSubterm(0);
              matched8 = original;
              original = get$Type_0_1.instance.invoke(context, 
typeEnv, superName8);
              if(original != null) 
              {
                original = termFactory.makeTuple(new IStrategoTerm[]{sub8, original});
                original = invoke(context, original, 
typeEnv);
                if(original != null) 
                {
                  original = matched8;
                  context.popOnSuccess();
                  return original;
                }
              }
            }
          }
        }
      }
    }
    // Every alternative in both rounds failed, so the frame is popped as failed and the caller
    // receives null.
    context.popOnFailure();
    return null;
  }
}
