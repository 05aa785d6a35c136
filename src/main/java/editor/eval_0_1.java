/*
 * Evaluates a path-query expression term against a context term and returns the result, or null
 * when evaluation fails. invoke dispatches on the expression's constructor, trying cases in a
 * fixed order: path steps and axes, node tests, comparisons, boolean and arithmetic operators,
 * literals, and finally a fallback strategy object. Sub-expressions are evaluated by recursive
 * calls to invoke with a new context. Operators with two operands hand the expression to split_2_0
 * with helper strategies that capture the operand and the shared context reference. Each failing
 * case restores the saved expression before the next case is tried, and both return paths pop the
 * stack entry pushed on entry.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.add_0_0;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.concat_0_0;
import org.strategoxt.stratego_lib.div_0_0;
import org.strategoxt.stratego_lib.eq_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.get_annotations_0_0;
import org.strategoxt.stratego_lib.gt_0_0;
import org.strategoxt.stratego_lib.has_annos_0_0;
import org.strategoxt.stratego_lib.has_annotation_0_0;
import org.strategoxt.stratego_lib.index_0_0;
import org.strategoxt.stratego_lib.is_int_0_0;
import org.strategoxt.stratego_lib.is_list_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.is_tuple_0_0;
import org.strategoxt.stratego_lib.leq_0_0;
import org.strategoxt.stratego_lib.lt_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.mod_0_0;
import org.strategoxt.stratego_lib.mul_0_0;
import org.strategoxt.stratego_lib.split_2_0;
import org.strategoxt.stratego_lib.string_to_int_0_0;
import org.strategoxt.stratego_lib.subt_0_0;
import org.strategoxt.stratego_lib.union_0_0;

/**
 * Holds no per-call fields; all evaluation state lives in locals and in helper objects created
 * during a call, so one instance can serve every call.
 */
public class eval_0_1 extends Strategy 
{ 
  
  /**
   * Single shared instance; reusing it keeps no state between evaluations because the class has no
   * mutable fields.
   */
  public static eval_0_1 instance = new eval_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ref_r_690) { 
    ITermFactory termFactory = context.getFactory();
    // Wrapped in a TermReference so the helper strategies created below read the same context
    // value as this method.
    TermReference r_690 = new TermReference(ref_r_690);
    // Pushes this name on the context's stack; popOnSuccess at the end and popOnFailure before
    // returning null keep the push and pop balanced.
    context.push("eval_0_1");
    // Original expression, restored when the Step case fails so the later cases see it unchanged.
    IStrategoTerm term1684 = term;
    IStrategoTerm d_586 = null;
    // Fresh reference, so the first pattern test below always binds it to the right part of the
    // Step.
    TermReference e_586 = new TermReference();
    IStrategoTerm f_586 = null;
    // Any case that produces a result breaks out of this block to the single success exit at the
    // end.
    l1:
    {
      // Focus on: Step(<id>, <id>)
      l2:
      {
        // Step(left, right): left is evaluated against the current context, then right is
        // evaluated against what left produced.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          d_586 = term.getSubterm(0);
          if(e_586.value == null)
          {
            e_586.value = term.getSubterm(1);
          }
          else if(e_586.value != term.getSubterm(1) && !e_586.value.match(term.getSubterm(1)))
          {
            break l2;
          }
          // Recursive evaluation of the left part; a null result makes the whole Step case fail
          // and fall through.
          term = invoke(context, d_586, r_690.value);
          if(term != null)
          {
            IStrategoTerm term1685 = term;
            // is_list_0_0 returns null for a non-list, which selects the single-context branch; a
            // list result selects the mapping branch instead.
            term = is_list_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = term1685;
              f_586 = term1685;
              if(e_586.value != null)
              {
                // The right part runs once, with the single left result as its context. Example:
                // if left yields term T, right is evaluated with T as context and its result is
                // returned.
                term = invoke(context, e_586.value, f_586);
                if(term != null)
                {
                  break l1;
                }
              }
            }
            else
            {
              // For a list result, each element is passed to lifted1112, which holds the right
              // part through e_586. map_1_0 fails if any element fails, and concat_0_0 joins the
              // per-element lists. Example: left yields [A, B], right yields [x] for A and [y, z]
              // for B, giving [x, y, z].
              lifted1112 lifted1112_0 = new lifted1112();
              lifted1112_0.e_586 = e_586;
              term = map_1_0.instance.invoke(context, term, lifted1112_0);
              if(term != null)
              {
                term = concat_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  break l1;
                }
              }
            }
          }
        }
      }
      // Restores the original expression after the Step case fails; from here each case saves the
      // term first and restores it on failure.
      term = term1684;
      IStrategoTerm term1686 = term;
      // Constructor read once and shared by the following if tests; it is null for non-application
      // terms, so none of those tests matches them.
      IStrategoConstructor cons160 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // Focus on: RootPath()
      if(cons160 == editor_2._consRootPath_0)
      {
        // RootPath yields the context as a one-element list, and fails when there is no context.
        if(r_690.value != null)
        {
          term = termFactory.makeListCons(r_690.value, (IStrategoList)editor_2.constNil0);
          break l1;
        }
        term = term1686;
      }
      // Focus on: AbsPath(<id>)
      if(cons160 == editor_2._consAbsPath_1)
      {
        IStrategoTerm a_586 = term.getSubterm(0);
        // AbsPath evaluates its inner path against the same context; it does not move the context.
        term = invoke(context, a_586, r_690.value);
        if(term != null)
        {
          break l1;
        }
        // On failure the saved term is restored so the remaining tests on cons160 still see the
        // same expression.
        term = term1686;
      }
      // Focus on: FwdStep(AxisSelf(), <id>)
      if(cons160 == editor_2._consFwdStep_2)
      {
        IStrategoTerm w_585 = null;
        IStrategoTerm arg1634 = term.getSubterm(0);
        // Only the self axis is handled here; other axes restore the term and reach the later
        // FwdStep cases.
        if(arg1634.getTermType() == IStrategoTerm.APPL && editor_2._consAxisSelf_0 == ((IStrategoAppl)arg1634).getConstructor())
        {
          w_585 = term.getSubterm(1);
          // The node test runs on the context itself. A failing test gives the empty list instead
          // of failure, so once the self axis matches this case always succeeds.
          term = invoke(context, w_585, r_690.value);
          if(term == null)
          {
            term = editor_2.constNil0;
            break l1;
          }
          // A successful test result is wrapped in a one-element list so the axis result is a list
          // like the other axes.
          term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
          break l1;
        }
        term = term1686;
      }
      // Each case from here uses a fresh reference for its bound subterm, so the binding in every
      // case starts empty.
      IStrategoTerm term1690 = term;
      TermReference t_585 = new TermReference();
      // Focus on: FwdStep(AxisDescendant(), <id>)
      l3:
      {
        // Descendant axis: the node test is bound through t_585 so lifted1113 can read it.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm arg1635 = term.getSubterm(0);
          if(arg1635.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendant_0 == ((IStrategoAppl)arg1635).getConstructor())
          {
            if(t_585.value == null)
            {
              t_585.value = term.getSubterm(1);
            }
            else if(t_585.value != term.getSubterm(1) && !t_585.value.match(term.getSubterm(1)))
            {
              break l3;
            }
            // With no context the case fails and falls through to the next one.
            if(r_690.value != null)
            {
              term = r_690.value;
              // SSL_get_arguments gives the list of the context's subterms; for a context C(a, b)
              // this is [a, b].
              term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
              lifted1113 lifted1113_0 = new lifted1113();
              lifted1113_0.t_585 = t_585;
              // lifted1113 is applied to each child and the resulting lists are concatenated, so
              // the search starts at the children and never at the context itself, unlike the
              // descendant-or-self case below.
              term = map_1_0.instance.invoke(context, term, lifted1113_0);
              if(term != null)
              {
                term = concat_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  break l1;
                }
              }
            }
          }
        }
      }
      term = term1690;
      IStrategoTerm term1691 = term;
      TermReference q_585 = new TermReference();
      // Focus on: FwdStep(AxisDescendantOrSelf(), <id>)
      l4:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm arg1636 = term.getSubterm(0);
          if(arg1636.getTermType() == IStrategoTerm.APPL && editor_2._consAxisDescendantOrSelf_0 == ((IStrategoAppl)arg1636).getConstructor())
          {
            if(q_585.value == null)
            {
              q_585.value = term.getSubterm(1);
            }
            else if(q_585.value != term.getSubterm(1) && !q_585.value.match(term.getSubterm(1)))
            {
              break l4;
            }
            if(r_690.value != null)
            {
              term = r_690.value;
              // lifted1112 is reused here with its e_586 field pointed at q_585, so it carries
              // this case's node test.
              lifted1112 lifted1115_0 = new lifted1112();
              lifted1115_0.e_586 = q_585;
              // collect_all_1_0 traverses the context term, including the context itself, and
              // collects the results of the test strategy on every subterm where it succeeds.
              term = collect_all_1_0.instance.invoke(context, term, lifted1115_0);
              if(term != null)
              {
                break l1;
              }
            }
          }
        }
      }
      term = term1691;
      IStrategoTerm term1692 = term;
      TermReference n_585 = new TermReference();
      // Focus on: FwdStep(AxisChild(), <id>)
      l5:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consFwdStep_2 == ((IStrategoAppl)term).getConstructor())
        {
          IStrategoTerm arg1637 = term.getSubterm(0);
          if(arg1637.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChild_0 == ((IStrategoAppl)arg1637).getConstructor())
          {
            if(n_585.value == null)
            {
              n_585.value = term.getSubterm(1);
            }
            else if(n_585.value != term.getSubterm(1) && !n_585.value.match(term.getSubterm(1)))
            {
              break l5;
            }
            if(r_690.value != null)
            {
              term = r_690.value;
              // Child axis works only on the direct subterms of the context, not on deeper ones.
              term = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
              lifted1112 lifted1116_0 = new lifted1112();
              lifted1116_0.e_586 = n_585;
              // filter_1_0 applies the test, held in n_585 through lifted1112, to each child,
              // keeps the results where it succeeds and drops failures; a context with no subterms
              // gives the empty list.
              term = filter_1_0.instance.invoke(context, term, lifted1116_0);
              if(term != null)
              {
                break l1;
              }
            }
          }
        }
      }
      term = term1692;
      IStrategoTerm term1693 = term;
      IStrategoConstructor cons161 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // Focus on: FwdStep(AxisAnnotation(), <id>)
      if(cons161 == editor_2._consFwdStep_2)
      {
        IStrategoTerm g_585 = null;
        IStrategoTerm arg1638 = term.getSubterm(0);
        // Annotation axis: the test is applied to the context's annotation list as a whole.
        if(arg1638.getTermType() == IStrategoTerm.APPL && editor_2._consAxisAnnotation_0 == ((IStrategoAppl)arg1638).getConstructor())
        {
          g_585 = term.getSubterm(1);
          IStrategoTerm term1694 = term;
          if(r_690.value != null)
          {
            // A context without annotations yields the empty list at once, without running the
            // test.
            term = has_annos_0_0.instance.invoke(context, r_690.value);
            if(term == null)
            {
              term = editor_2.constNil0;
              break l1;
            }
          }
          // Restores the FwdStep term after the annotation check before the test is evaluated.
          term = term1694;
          IStrategoTerm k_585 = g_585;
          term = g_585;
          if(r_690.value != null)
          {
            // The test is evaluated once with the annotation list as its context and its result
            // wrapped in a one-element list; any failure, including a missing context, ends at the
            // empty list below.
            term = get_annotations_0_0.instance.invoke(context, r_690.value);
            if(term != null)
            {
              term = invoke(context, k_585, term);
              if(term != null)
              {
                term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                break l1;
              }
            }
          }
          // Once the annotation axis matches, this case never fails, so no later FwdStep case runs
          // for it.
          term = editor_2.constNil0;
          break l1;
        }
        term = term1693;
      }
      // Focus on: FwdStep(AxisChildIndexed(<id>), <id>)
      if(cons161 == editor_2._consFwdStep_2)
      {
        IStrategoTerm z_584 = null;
        IStrategoTerm a_585 = null;
        IStrategoTerm arg1639 = term.getSubterm(0);
        if(arg1639.getTermType() == IStrategoTerm.APPL && editor_2._consAxisChildIndexed_1 == ((IStrategoAppl)arg1639).getConstructor())
        {
          // z_584 is the index expression of the indexed-child axis.
          z_584 = arg1639.getSubterm(0);
          if(r_690.value != null)
          {
            term = r_690.value;
            // a_585 holds the list of the context's subterms, which is the list being indexed.
            a_585 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
            // make_int_0_0 turns the index term into the value passed to index_0_0; if it fails
            // the case yields the empty list.
            term = make_int_0_0.instance.invoke(context, z_584);
            if(term != null)
            {
              // index_0_0 takes a pair of position and list; a position outside the list fails,
              // which also yields the empty list below.
              term = termFactory.makeTuple(term, a_585);
              term = index_0_0.instance.invoke(context, term);
              if(term != null)
              {
                term = termFactory.makeListCons(term, (IStrategoList)editor_2.constNil0);
                break l1;
              }
            }
            term = editor_2.constNil0;
            break l1;
          }
        }
        // Reached when the axis is not an indexed child or there is no context; the later cases
        // then get the unchanged term.
        term = term1693;
      }
      IStrategoTerm term1699 = term;
      IStrategoTerm t_584 = null;
      TermReference u_584 = new TermReference();
      // Focus on: Predicate(<id>, <id>)
      l6:
      {
        // Predicate(path, test): the path is evaluated against the context, and filter_1_0 keeps
        // each element of its result on which lifted1117, holding the test through u_584,
        // succeeds. The path result must therefore be a list, or filter_1_0 fails and the case
        // falls through.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPredicate_2 == ((IStrategoAppl)term).getConstructor())
        {
          t_584 = term.getSubterm(0);
          if(u_584.value == null)
          {
            u_584.value = term.getSubterm(1);
          }
          else if(u_584.value != term.getSubterm(1) && !u_584.value.match(term.getSubterm(1)))
          {
            break l6;
          }
          term = invoke(context, t_584, r_690.value);
          if(term != null)
          {
            lifted1117 lifted1117_0 = new lifted1117();
            lifted1117_0.u_584 = u_584;
            term = filter_1_0.instance.invoke(context, term, lifted1117_0);
            if(term != null)
            {
              break l1;
            }
          }
        }
      }
      term = term1699;
      IStrategoTerm term1701 = term;
      IStrategoConstructor cons162 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // Focus on: NameTest(<id>)
      if(cons162 == editor_2._consNameTest_1)
      {
        IStrategoTerm r_584 = term.getSubterm(0);
        if(r_690.value != null)
        {
          term = r_690.value;
          // NameTest compares the context's constructor with the name subterm, first by identity
          // and then structurally with match; on success the context term itself is the result.
          IStrategoTerm cons59 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES, new IStrategoTerm[]{term});
          if(cons59 == r_584 || r_584.match(cons59))
          {
            break l1;
          }
        }
        term = term1701;
      }
      // Focus on: Wildcard()
      if(cons162 == editor_2._consWildcard_0)
      {
        if(r_690.value != null)
        {
          // Wildcard accepts any context and returns it unchanged; only a missing context makes it
          // fall through.
          term = r_690.value;
          break l1;
        }
        term = term1701;
      }
      // Focus on: ConsTest(), succeeding only for constructor applications
      if(cons162 == editor_2._consConsTest_0)
      {
        if(r_690.value != null)
        {
          term = r_690.value;
          IStrategoTerm term1704 = term;
          // Each is_ check returns null when the term is not of that kind, so the nested chain
          // reaches success only after all four checks fail; a string, int, tuple or list context
          // makes the case fall through.
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null)
          {
            term = term1704;
            term = is_int_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = term1704;
              term = is_tuple_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = term1704;
                term = is_list_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = term1704;
                  break l1;
                }
              }
            }
          }
        }
        term = term1701;
      }
      // Focus on: AnnotationTest()
      if(cons162 == editor_2._consAnnotationTest_0)
      {
        if(r_690.value != null)
        {
          // The result is whatever has_annotation_0_0 returns for the context; its failure falls
          // through.
          term = has_annotation_0_0.instance.invoke(context, r_690.value);
          if(term != null)
          {
            break l1;
          }
        }
        term = term1701;
      }
      // Focus on: ListTest()
      if(cons162 == editor_2._consListTest_0)
      {
        if(r_690.value != null)
        {
          // The list, tuple, string and int tests each pass the context to one library check and
          // return its result on success.
          term = is_list_0_0.instance.invoke(context, r_690.value);
          if(term != null)
          {
            break l1;
          }
        }
        term = term1701;
      }
      // Focus on: TupleTest()
      if(cons162 == editor_2._consTupleTest_0)
      {
        if(r_690.value != null)
        {
          term = is_tuple_0_0.instance.invoke(context, r_690.value);
          if(term != null)
          {
            break l1;
          }
        }
        term = term1701;
      }
      // Focus on: StringTest()
      if(cons162 == editor_2._consStringTest_0)
      {
        if(r_690.value != null)
        {
          term = is_string_0_0.instance.invoke(context, r_690.value);
          if(term != null)
          {
            break l1;
          }
        }
        term = term1701;
      }
      // Focus on: IntTest()
      if(cons162 == editor_2._consIntTest_0)
      {
        if(r_690.value != null)
        {
          term = is_int_0_0.instance.invoke(context, r_690.value);
          if(term != null)
          {
            break l1;
          }
        }
        term = term1701;
      }
      IStrategoTerm term1713 = term;
      TermReference f_584 = new TermReference();
      TermReference g_584 = new TermReference();
      // Focus on: Eq(<id>, <id>)
      l7:
      {
        // Eq(left, right): both operands are bound through references that lifted1118 and
        // lifted1119 read, together with the shared context reference r_690.
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consEq_2 == ((IStrategoAppl)term).getConstructor())
        {
          if(f_584.value == null)
          {
            f_584.value = term.getSubterm(0);
          }
          else if(f_584.value != term.getSubterm(0) && !f_584.value.match(term.getSubterm(0)))
          {
            break l7;
          }
          if(g_584.value == null)
          {
            g_584.value = term.getSubterm(1);
          }
          else if(g_584.value != term.getSubterm(1) && !g_584.value.match(term.getSubterm(1)))
          {
            break l7;
          }
          lifted1119 lifted1119_0 = new lifted1119();
          lifted1118 lifted1118_0 = new lifted1118();
          lifted1119_0.g_584 = g_584;
          lifted1119_0.r_690 = r_690;
          lifted1118_0.f_584 = f_584;
          lifted1118_0.r_690 = r_690;
          // split_2_0 applies both helpers to the Eq term and pairs their results, so each operand
          // is evaluated against the same context; eq_0_0 then tests the pair, and its result is
          // returned on success.
          term = split_2_0.instance.invoke(context, term, lifted1118_0, lifted1119_0);
          if(term != null)
          {
            term = eq_0_0.instance.invoke(context, term);
            if(term != null)
            {
              break l1;
            }
          }
        }
      }
      term = term1713;
      IStrategoTerm term1714 = term;
      TermReference a_584 = new TermReference();
      TermReference b_584 = new TermReference();
      // Focus on: Neq(<id>, <id>)
      l8:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consNeq_2 == ((IStrategoAppl)term).getConstructor())
        {
          if(a_584.value == null)
          {
            a_584.value = term.getSubterm(0);
          }
          else if(a_584.value != term.getSubterm(0) && !a_584.value.match(term.getSubterm(0)))
          {
            break l8;
          }
          if(b_584.value == null)
          {
            b_584.value = term.getSubterm(1);
          }
          else if(b_584.value != term.getSubterm(1) && !b_584.value.match(term.getSubterm(1)))
          {
            break l8;
          }
          lifted1121 lifted1121_0 = new lifted1121();
          lifted1120 lifted1120_0 = new lifted1120();
          lifted1121_0.b_584 = b_584;
          lifted1121_0.r_690 = r_690;
          lifted1120_0.a_584 = a_584;
          lifted1120_0.r_690 = r_690;
          // Neq uses the same pairing; once the pair is built, the case succeeds exactly when
          // eq_0_0 fails, returning the pair of operand values, and equal values make it fall
          // through.
          term = split_2_0.instance.invoke(context, term, lifted1120_0, lifted1121_0);
          if(term != null)
          {
            IStrategoTerm term1715 = term;
            term = eq_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = term1715;
              break l1;
            }
          }
        }
      }
      term = term1714;
      IStrategoTerm term1716 = term;
      TermReference v_583 = new TermReference();
      TermReference w_583 = new TermReference();
      // Focus on: Gt(<id>, <id>)
      l9:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGt_2 == ((IStrategoAppl)term).getConstructor())
        {
          if(v_583.value == null)
          {
            v_583.value = term.getSubterm(0);
          }
          else if(v_583.value != term.getSubterm(0) && !v_583.value.match(term.getSubterm(0)))
          {
            break l9;
          }
          if(w_583.value == null)
          {
            w_583.value = term.getSubterm(1);
          }
          else if(w_583.value != term.getSubterm(1) && !w_583.value.match(term.getSubterm(1)))
          {
            break l9;
          }
          lifted1123 lifted1123_0 = new lifted1123();
          lifted1122 lifted1122_0 = new lifted1122();
          lifted1123_0.w_583 = w_583;
          lifted1123_0.r_690 = r_690;
          lifted1122_0.v_583 = v_583;
          lifted1122_0.r_690 = r_690;
          // Gt, Geq, Lt and Leq follow the Eq pattern, each passing the evaluated pair to the
          // matching library comparison; a failing comparison makes the case fall through.
          term = split_2_0.instance.invoke(context, term, lifted1122_0, lifted1123_0);
          if(term != null)
          {
            term = gt_0_0.instance.invoke(context, term);
            if(term != null)
            {
              break l1;
            }
          }
        }
      }
      term = term1716;
      IStrategoTerm term1717 = term;
      TermReference q_583 = new TermReference();
      TermReference r_583 = new TermReference();
      // Focus on: Geq(<id>, <id>)
      l10:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consGeq_2 == ((IStrategoAppl)term).getConstructor())
        {
          if(q_583.value == null)
          {
            q_583.value = term.getSubterm(0);
          }
          else if(q_583.value != term.getSubterm(0) && !q_583.value.match(term.getSubterm(0)))
          {
            break l10;
          }
          if(r_583.value == null)
          {
            r_583.value = term.getSubterm(1);
          }
          else if(r_583.value != term.getSubterm(1) && !r_583.value.match(term.getSubterm(1)))
          {
            break l10;
          }
          lifted1125 lifted1125_0 = new lifted1125();
          lifted1124 lifted1124_0 = new lifted1124();
          lifted1125_0.r_583 = r_583;
          lifted1125_0.r_690 = r_690;
          lifted1124_0.q_583 = q_583;
          lifted1124_0.r_690 = r_690;
          term = split_2_0.instance.invoke(context, term, lifted1124_0, lifted1125_0);
          if(term != null)
          {
            term = geq_0_0.instance.invoke(context, term);
            if(term != null)
            {
              break l1;
            }
          }
        }
      }
      term = term1717;
      IStrategoTerm term1718 = term;
      TermReference l_583 = new TermReference();
      TermReference m_583 = new TermReference();
      // Focus on: Lt(<id>, <id>)
      l11:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLt_2 == ((IStrategoAppl)term).getConstructor())
        {
          if(l_583.value == null)
          {
            l_583.value = term.getSubterm(0);
          }
          else if(l_583.value != term.getSubterm(0) && !l_583.value.match(term.getSubterm(0)))
          {
            break l11;
          }
          if(m_583.value == null)
          {
            m_583.value = term.getSubterm(1);
          }
          else if(m_583.value != term.getSubterm(1) && !m_583.value.match(term.getSubterm(1)))
          {
            break l11;
          }
          lifted1127 lifted1127_0 = new lifted1127();
          lifted1126 lifted1126_0 = new lifted1126();
          lifted1127_0.m_583 = m_583;
          lifted1127_0.r_690 = r_690;
          lifted1126_0.l_583 = l_583;
          lifted1126_0.r_690 = r_690;
          term = split_2_0.instance.invoke(context, term, lifted1126_0, lifted1127_0);
          if(term != null)
          {
            term = lt_0_0.instance.invoke(context, term);
            if(term != null)
            {
              break l1;
            }
          }
        }
      }
      term = term1718;
      IStrategoTerm term1719 = term;
      TermReference g_583 = new TermReference();
      TermReference h_583 = new TermReference();
      // Focus on: Leq(<id>, <id>)
      l12:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consLeq_2 == ((IStrategoAppl)term).getConstructor())
        {
          if(g_583.value == null)
          {
            g_583.value = term.getSubterm(0);
          }
          else if(g_583.value != term.getSubterm(0) && !g_583.value.match(term.getSubterm(0)))
          {
            break l12;
          }
          if(h_583.value == null)
          {
            h_583.value = term.getSubterm(1);
          }
          else if(h_583.value != term.getSubterm(1) && !h_583.value.match(term.getSubterm(1)))
          {
            break l12;
          }
          lifted1129 lifted1129_0 = new lifted1129();
          lifted1128 lifted1128_0 = new lifted1128();
          lifted1129_0.h_583 = h_583;
          lifted1129_0.r_690 = r_690;
          lifted1128_0.g_583 = g_583;
          lifted1128_0.r_690 = r_690;
          term = split_2_0.instance.invoke(context, term, lifted1128_0, lifted1129_0);
          if(term != null)
          {
            term = leq_0_0.instance.invoke(context, term);
            if(term != null)
            {
              break l1;
            }
          }
        }
      }
      term = term1719;
      IStrategoTerm term1720 = term;
      IStrategoConstructor cons163 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // Focus on: Or(<id>, <id>)
      if(cons163 == editor_2._consOr_2)
      {
        IStrategoTerm b_583 = term.getSubterm(0);
        IStrategoTerm c_583 = term.getSubterm(1);
        // Or tries the left operand first and evaluates the right one only when the left fails;
        // both failing restores the term and falls through.
        term = invoke(context, b_583, r_690.value);
        if(term != null)
        {
          break l1;
        }
        term = invoke(context, c_583, r_690.value);
        if(term != null)
        {
          break l1;
        }
        term = term1720;
      }
      // Focus on: And(<id>, <id>)
      if(cons163 == editor_2._consAnd_2)
      {
        IStrategoTerm v_582 = term.getSubterm(0);
        IStrategoTerm w_582 = term.getSubterm(1);
        // And requires both operands to succeed against the same context; the left result is
        // discarded and the right result is returned.
        term = invoke(context, v_582, r_690.value);
        if(term != null)
        {
          term = invoke(context, w_582, r_690.value);
          if(term != null)
          {
            break l1;
          }
        }
        term = term1720;
      }
      IStrategoTerm term1723 = term;
      TermReference q_582 = new TermReference();
      TermReference r_582 = new TermReference();
      // Focus on: Minus(<id>, <id>)
      l13:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMinus_2 == ((IStrategoAppl)term).getConstructor())
        {
          if(q_582.value == null)
          {
            q_582.value = term.getSubterm(0);
          }
          else if(q_582.value != term.getSubterm(0) && !q_582.value.match(term.getSubterm(0)))
          {
            break l13;
          }
          if(r_582.value == null)
          {
            r_582.value = term.getSubterm(1);
          }
          else if(r_582.value != term.getSubterm(1) && !r_582.value.match(term.getSubterm(1)))
          {
            break l13;
          }
          lifted1131 lifted1131_0 = new lifted1131();
          lifted1130 lifted1130_0 = new lifted1130();
          lifted1131_0.r_582 = r_582;
          lifted1131_0.r_690 = r_690;
          lifted1130_0.q_582 = q_582;
          lifted1130_0.r_690 = r_690;
          // Minus pairs the two operand results and passes them to subt_0_0, which subtracts the
          // second from the first.
          term = split_2_0.instance.invoke(context, term, lifted1130_0, lifted1131_0);
          if(term != null)
          {
            term = subt_0_0.instance.invoke(context, term);
            if(term != null)
            {
              break l1;
            }
          }
        }
      }
      term = term1723;
      IStrategoTerm term1724 = term;
      TermReference m_582 = new TermReference();
      // Focus on: UMinus(<id>)
      l14:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUMinus_1 == ((IStrategoAppl)term).getConstructor())
        {
          if(m_582.value == null)
          {
            m_582.value = term.getSubterm(0);
          }
          else if(m_582.value != term.getSubterm(0) && !m_582.value.match(term.getSubterm(0)))
          {
            break l14;
          }
          lifted1133 lifted1133_0 = new lifted1133();
          lifted1133_0.m_582 = m_582;
          lifted1133_0.r_690 = r_690;
          // UMinus pairs the result of lifted1132, which captures no variables and is used as its
          // shared instance, with the operand from lifted1133, and passes the pair to subt_0_0.
          term = split_2_0.instance.invoke(context, term, lifted1132.instance, lifted1133_0);
          if(term != null)
          {
            term = subt_0_0.instance.invoke(context, term);
            if(term != null)
            {
              break l1;
            }
          }
        }
      }
      term = term1724;
      IStrategoTerm term1725 = term;
      TermReference h_582 = new TermReference();
      TermReference i_582 = new TermReference();
      // Focus on: Plus(<id>, <id>)
      l15:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consPlus_2 == ((IStrategoAppl)term).getConstructor())
        {
          if(h_582.value == null)
          {
            h_582.value = term.getSubterm(0);
          }
          else if(h_582.value != term.getSubterm(0) && !h_582.value.match(term.getSubterm(0)))
          {
            break l15;
          }
          if(i_582.value == null)
          {
            i_582.value = term.getSubterm(1);
          }
          else if(i_582.value != term.getSubterm(1) && !i_582.value.match(term.getSubterm(1)))
          {
            break l15;
          }
          lifted1135 lifted1135_0 = new lifted1135();
          lifted1134 lifted1134_0 = new lifted1134();
          lifted1135_0.i_582 = i_582;
          lifted1135_0.r_690 = r_690;
          lifted1134_0.h_582 = h_582;
          lifted1134_0.r_690 = r_690;
          // Plus, Mul, Div and Mod use the same pairing, handing the pair to add_0_0, mul_0_0,
          // div_0_0 and mod_0_0 respectively.
          term = split_2_0.instance.invoke(context, term, lifted1134_0, lifted1135_0);
          if(term != null)
          {
            term = add_0_0.instance.invoke(context, term);
            if(term != null)
            {
              break l1;
            }
          }
        }
      }
      term = term1725;
      IStrategoTerm term1726 = term;
      TermReference c_582 = new TermReference();
      TermReference d_582 = new TermReference();
      // Focus on: Mul(<id>, <id>)
      l16:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMul_2 == ((IStrategoAppl)term).getConstructor())
        {
          if(c_582.value == null)
          {
            c_582.value = term.getSubterm(0);
          }
          else if(c_582.value != term.getSubterm(0) && !c_582.value.match(term.getSubterm(0)))
          {
            break l16;
          }
          if(d_582.value == null)
          {
            d_582.value = term.getSubterm(1);
          }
          else if(d_582.value != term.getSubterm(1) && !d_582.value.match(term.getSubterm(1)))
          {
            break l16;
          }
          lifted1137 lifted1137_0 = new lifted1137();
          lifted1136 lifted1136_0 = new lifted1136();
          lifted1137_0.d_582 = d_582;
          lifted1137_0.r_690 = r_690;
          lifted1136_0.c_582 = c_582;
          lifted1136_0.r_690 = r_690;
          term = split_2_0.instance.invoke(context, term, lifted1136_0, lifted1137_0);
          if(term != null)
          {
            term = mul_0_0.instance.invoke(context, term);
            if(term != null)
            {
              break l1;
            }
          }
        }
      }
      term = term1726;
      IStrategoTerm term1727 = term;
      TermReference x_581 = new TermReference();
      TermReference y_581 = new TermReference();
      // Focus on: Div(<id>, <id>)
      l17:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consDiv_2 == ((IStrategoAppl)term).getConstructor())
        {
          if(x_581.value == null)
          {
            x_581.value = term.getSubterm(0);
          }
          else if(x_581.value != term.getSubterm(0) && !x_581.value.match(term.getSubterm(0)))
          {
            break l17;
          }
          if(y_581.value == null)
          {
            y_581.value = term.getSubterm(1);
          }
          else if(y_581.value != term.getSubterm(1) && !y_581.value.match(term.getSubterm(1)))
          {
            break l17;
          }
          lifted1139 lifted1139_0 = new lifted1139();
          lifted1138 lifted1138_0 = new lifted1138();
          lifted1139_0.y_581 = y_581;
          lifted1139_0.r_690 = r_690;
          lifted1138_0.x_581 = x_581;
          lifted1138_0.r_690 = r_690;
          term = split_2_0.instance.invoke(context, term, lifted1138_0, lifted1139_0);
          if(term != null)
          {
            term = div_0_0.instance.invoke(context, term);
            if(term != null)
            {
              break l1;
            }
          }
        }
      }
      term = term1727;
      IStrategoTerm term1728 = term;
      TermReference s_581 = new TermReference();
      TermReference t_581 = new TermReference();
      // Focus on: Mod(<id>, <id>)
      l18:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consMod_2 == ((IStrategoAppl)term).getConstructor())
        {
          if(s_581.value == null)
          {
            s_581.value = term.getSubterm(0);
          }
          else if(s_581.value != term.getSubterm(0) && !s_581.value.match(term.getSubterm(0)))
          {
            break l18;
          }
          if(t_581.value == null)
          {
            t_581.value = term.getSubterm(1);
          }
          else if(t_581.value != term.getSubterm(1) && !t_581.value.match(term.getSubterm(1)))
          {
            break l18;
          }
          lifted1141 lifted1141_0 = new lifted1141();
          lifted1140 lifted1140_0 = new lifted1140();
          lifted1141_0.t_581 = t_581;
          lifted1141_0.r_690 = r_690;
          lifted1140_0.s_581 = s_581;
          lifted1140_0.r_690 = r_690;
          term = split_2_0.instance.invoke(context, term, lifted1140_0, lifted1141_0);
          if(term != null)
          {
            term = mod_0_0.instance.invoke(context, term);
            if(term != null)
            {
              break l1;
            }
          }
        }
      }
      term = term1728;
      IStrategoTerm term1729 = term;
      TermReference n_581 = new TermReference();
      TermReference o_581 = new TermReference();
      // Focus on: Union(<id>, <id>)
      l19:
      {
        if(term.getTermType() == IStrategoTerm.APPL && editor_2._consUnion_2 == ((IStrategoAppl)term).getConstructor())
        {
          if(n_581.value == null)
          {
            n_581.value = term.getSubterm(0);
          }
          else if(n_581.value != term.getSubterm(0) && !n_581.value.match(term.getSubterm(0)))
          {
            break l19;
          }
          if(o_581.value == null)
          {
            o_581.value = term.getSubterm(1);
          }
          else if(o_581.value != term.getSubterm(1) && !o_581.value.match(term.getSubterm(1)))
          {
            break l19;
          }
          lifted1143 lifted1143_0 = new lifted1143();
          lifted1142 lifted1142_0 = new lifted1142();
          lifted1143_0.o_581 = o_581;
          lifted1143_0.r_690 = r_690;
          lifted1142_0.n_581 = n_581;
          lifted1142_0.r_690 = r_690;
          // Union pairs the two operand results and passes them to union_0_0, which works on
          // lists.
          term = split_2_0.instance.invoke(context, term, lifted1142_0, lifted1143_0);
          if(term != null)
          {
            term = union_0_0.instance.invoke(context, term);
            if(term != null)
            {
              break l1;
            }
          }
        }
      }
      term = term1729;
      IStrategoTerm term1730 = term;
      IStrategoConstructor cons164 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      // Focus on: Literal(<id>)
      if(cons164 == editor_2._consLiteral_1)
      {
        // Literal returns its subterm unchanged; this branch does not break, but leaving the else
        // below still reaches the success exit.
        IStrategoTerm l_581 = term.getSubterm(0);
        term = l_581;
      }
      else
      {
        // Focus on: Numeric(<id>); strings are converted to ints, other terms are returned as-is
        if(cons164 == editor_2._consNumeric_1)
        {
          IStrategoTerm h_581 = term.getSubterm(0);
          IStrategoTerm i_581 = null;
          // A non-string payload is returned as it is, and a string goes through
          // string_to_int_0_0. Example: Numeric("42") gives 42, and Numeric(7) gives 7.
          term = is_string_0_0.instance.invoke(context, h_581);
          if(term == null)
          {
            i_581 = h_581;
            term = i_581;
            break l1;
          }
          term = string_to_int_0_0.instance.invoke(context, term);
          if(term != null)
          {
            i_581 = term;
            term = i_581;
            break l1;
          }
          // If the string does not convert, the original term is restored and handed to the
          // fallback below.
          term = term1730;
        }
        // Every expression not matched above except Literal, including a Numeric whose string
        // fails to convert, is passed to eval_0_1_fragment_0 with the shared context reference;
        // its failure is the failure of the whole evaluation.
        eval_0_1_fragment_0 eval_0_1_fragment_0_0 = new eval_0_1_fragment_0();
        eval_0_1_fragment_0_0.r_690 = r_690;
        term = eval_0_1_fragment_0_0.invoke(context, term);
        if(term == null)
        {
          // Pops the name pushed on entry before signalling failure with null.
          context.popOnFailure();
          return null;
        }
      }
    }
    // Every successful case reaches here, through break l1 or by leaving the Literal or fallback
    // branch with a result.
    context.popOnSuccess();
    return term;
  }
}
