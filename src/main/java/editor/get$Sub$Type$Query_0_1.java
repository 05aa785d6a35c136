/*
 * Builds a query string from the input term and its subtypes. get$Sub$Types_0_1 runs on the input
 * with the argument u_682, and the input is put in front of the returned list. Each entry is
 * mapped with a lifted strategy, and the results pass through interleave_0_1 with editor_2.const95
 * and are concatenated. The joined text is wrapped between editor_2.const84 and the elements of
 * editor_2.constCons23 and concatenated once more. Up to five attempts run this sequence from the
 * same saved input, differing only in which of lifted580 to lifted584 maps the entries. An attempt
 * whose joined text cannot be built is reported with a stack trace before the next one begins.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Sub$Type$Query_0_1 extends Strategy 
{ 
  public static get$Sub$Type$Query_0_1 instance = new get$Sub$Type$Query_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm u_682)
  {
    ITermFactory factory = context.getFactory();
    context.push("getSubTypeQuery_0_1");
    IStrategoTerm d_682 = term;
    IStrategoTerm a_285 = null;
    IStrategoTerm c_285 = null;
    IStrategoTerm f_285 = null;
    // a_285 keeps the input for the subtype lookup and list head, f_285 for the result step, and
    // g_682 for the failure report.
    a_285 = term;
    f_285 = term;
    IStrategoTerm g_682 = term;
    IStrategoTerm g_285 = null;
    IStrategoTerm h_285 = null;
    IStrategoTerm l_285 = null;
    h_285 = term;
    // get$Sub$Types_0_1 is called with the input as its current term; its result is read below as
    // the list of subtypes.
    term = get$Sub$Types_0_1.instance.invoke(context, a_285, u_682);
    if(term != null)
    {
      g_285 = term;
      term = h_285;
      // Term.checkListTail returns null for a non-list result, which skips the rest of this
      // attempt and leaves c_285 null.
      IStrategoList list16 = Term.checkListTail(g_285);
      if(list16 != null)
      {
        // The input itself becomes the first entry, so for an input T with subtypes [A, B] the
        // list mapped next is [T, A, B].
        term = factory.makeListCons(a_285, list16);
        // lifted580 is applied to every entry; if it fails on any one, map_1_0 fails and the
        // attempt is abandoned.
        term = map_1_0.instance.invoke(context, term, lifted580.instance);
        if(term != null)
        {
          l_285 = term;
          // The separator constant editor_2.const95 is passed to interleave_0_1 as its term
          // argument, and the list it returns is what concat_strings_0_0 joins into c_285.
          term = interleave_0_1.instance.invoke(context, l_285, editor_2.const95);
          if(term != null)
          {
            l_285 = term;
            term = concat_strings_0_0.instance.invoke(context, l_285);
            if(term != null)
              c_285 = term;
          }
        }
      }
    }
    // c_285 stays null when any step of the build failed; only then are the stack frame names
    // fetched and passed with editor_2.const96 to report_with_failure_0_2.
    if(c_285 == null)
    {
      term = g_682;
      IStrategoTerm d_683 = null;
      IStrategoTerm e_283 = null;
      IStrategoTerm m_283 = null;
      d_683 = term;
      // If fetching the frame names itself fails, the report is skipped and the next attempt
      // starts anyway.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null)
      {
        e_283 = term;
        m_283 = d_683;
        // The report's result is discarded, so whether it returns or fails, control falls through
        // to the second attempt.
        term = report_with_failure_0_2.instance.invoke(context, m_283, editor_2.const96, e_283);
      }
    }
    else
    {
      term = f_285;
      // The output is editor_2.const84, then the joined text, then the elements of
      // editor_2.constCons23, concatenated into one string.
      term = factory.makeListCons(editor_2.const84, factory.makeListCons(c_285, (IStrategoList)editor_2.constCons23));
      IStrategoTerm s_285 = term;
      term = concat_strings_0_0.instance.invoke(context, s_285);
      // If this concatenation fails there is no report; the code falls through to the second
      // attempt with the input restored.
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // Each later attempt begins by restoring the input saved at entry; d_682, g_684, z_284 and
    // g_688 all hold that same term.
    term = d_682;
    IStrategoTerm g_684 = term;
    IStrategoTerm h_284 = null;
    IStrategoTerm j_284 = null;
    IStrategoTerm n_284 = null;
    h_284 = term;
    n_284 = term;
    IStrategoTerm g_685 = term;
    IStrategoTerm o_284 = null;
    IStrategoTerm p_284 = null;
    IStrategoTerm u_284 = null;
    p_284 = term;
    term = get$Sub$Types_0_1.instance.invoke(context, h_284, u_682);
    if(term != null)
    {
      o_284 = term;
      term = p_284;
      IStrategoList list17 = Term.checkListTail(o_284);
      if(list17 != null)
      {
        term = factory.makeListCons(h_284, list17);
        // Same build as the first attempt, mapping with lifted581 instead of lifted580.
        term = map_1_0.instance.invoke(context, term, lifted581.instance);
        if(term != null)
        {
          u_284 = term;
          term = interleave_0_1.instance.invoke(context, u_284, editor_2.const95);
          if(term != null)
          {
            u_284 = term;
            term = concat_strings_0_0.instance.invoke(context, u_284);
            if(term != null)
              j_284 = term;
          }
        }
      }
    }
    // j_284 is null when the second build failed, so the report runs; otherwise the result is
    // assembled as before.
    if(j_284 == null)
    {
      term = g_685;
      IStrategoTerm k_284 = null;
      IStrategoTerm m_284 = null;
      IStrategoTerm w_284 = null;
      k_284 = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null)
      {
        m_284 = term;
        w_284 = k_284;
        term = report_with_failure_0_2.instance.invoke(context, w_284, editor_2.const96, m_284);
      }
    }
    else
    {
      term = n_284;
      term = factory.makeListCons(editor_2.const84, factory.makeListCons(j_284, (IStrategoList)editor_2.constCons23));
      IStrategoTerm v_284 = term;
      term = concat_strings_0_0.instance.invoke(context, v_284);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = g_684;
    IStrategoTerm z_284 = term;
    IStrategoTerm l_283 = null;
    IStrategoTerm n_283 = null;
    IStrategoTerm r_283 = null;
    l_283 = term;
    r_283 = term;
    IStrategoTerm g_686 = term;
    IStrategoTerm s_283 = null;
    IStrategoTerm u_283 = null;
    IStrategoTerm b_284 = null;
    u_283 = term;
    term = get$Sub$Types_0_1.instance.invoke(context, l_283, u_682);
    if(term != null)
    {
      s_283 = term;
      term = u_283;
      IStrategoList list18 = Term.checkListTail(s_283);
      if(list18 != null)
      {
        term = factory.makeListCons(l_283, list18);
        // Third attempt; it differs from the earlier ones only in mapping with lifted582.
        term = map_1_0.instance.invoke(context, term, lifted582.instance);
        if(term != null)
        {
          b_284 = term;
          term = interleave_0_1.instance.invoke(context, b_284, editor_2.const95);
          if(term != null)
          {
            b_284 = term;
            term = concat_strings_0_0.instance.invoke(context, b_284);
            if(term != null)
              n_283 = term;
          }
        }
      }
    }
    if(n_283 == null)
    {
      term = g_686;
      IStrategoTerm p_283 = null;
      IStrategoTerm q_283 = null;
      IStrategoTerm d_284 = null;
      p_283 = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null)
      {
        q_283 = term;
        d_284 = p_283;
        term = report_with_failure_0_2.instance.invoke(context, d_284, editor_2.const96, q_283);
      }
    }
    else
    {
      term = r_283;
      term = factory.makeListCons(editor_2.const84, factory.makeListCons(n_283, (IStrategoList)editor_2.constCons23));
      IStrategoTerm v_283 = term;
      term = concat_strings_0_0.instance.invoke(context, v_283);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    term = z_284;
    IStrategoTerm g_688 = term;
    IStrategoTerm q_281 = null;
    IStrategoTerm s_281 = null;
    IStrategoTerm v_281 = null;
    q_281 = term;
    v_281 = term;
    IStrategoTerm g_689 = term;
    IStrategoTerm g_282 = null;
    IStrategoTerm p_282 = null;
    IStrategoTerm c_283 = null;
    p_282 = term;
    term = get$Sub$Types_0_1.instance.invoke(context, q_281, u_682);
    if(term != null)
    {
      g_282 = term;
      term = p_282;
      IStrategoList list19 = Term.checkListTail(g_282);
      if(list19 != null)
      {
        term = factory.makeListCons(q_281, list19);
        // Fourth attempt, mapping with lifted583.
        term = map_1_0.instance.invoke(context, term, lifted583.instance);
        if(term != null)
        {
          c_283 = term;
          term = interleave_0_1.instance.invoke(context, c_283, editor_2.const95);
          if(term != null)
          {
            c_283 = term;
            term = concat_strings_0_0.instance.invoke(context, c_283);
            if(term != null)
              s_281 = term;
          }
        }
      }
    }
    if(s_281 == null)
    {
      term = g_689;
      IStrategoTerm t_281 = null;
      IStrategoTerm u_281 = null;
      IStrategoTerm g_283 = null;
      t_281 = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term != null)
      {
        u_281 = term;
        g_283 = t_281;
        term = report_with_failure_0_2.instance.invoke(context, g_283, editor_2.const96, u_281);
      }
    }
    else
    {
      term = v_281;
      term = factory.makeListCons(editor_2.const84, factory.makeListCons(s_281, (IStrategoList)editor_2.constCons23));
      IStrategoTerm y_281 = term;
      term = concat_strings_0_0.instance.invoke(context, y_281);
      if(term != null)
      {
        context.popOnSuccess();
        return term;
      }
    }
    // The fifth attempt, with lifted584, is the last: from here any failure, including a failed
    // stack-trace or report call, pops the frame as failed.
    term = g_688;
    IStrategoTerm x_280 = null;
    IStrategoTerm a_281 = null;
    IStrategoTerm d_281 = null;
    x_280 = term;
    d_281 = term;
    IStrategoTerm g_692 = term;
    IStrategoTerm e_281 = null;
    IStrategoTerm f_281 = null;
    IStrategoTerm j_281 = null;
    f_281 = term;
    term = get$Sub$Types_0_1.instance.invoke(context, x_280, u_682);
    if(term != null)
    {
      e_281 = term;
      term = f_281;
      IStrategoList list20 = Term.checkListTail(e_281);
      if(list20 != null)
      {
        term = factory.makeListCons(x_280, list20);
        term = map_1_0.instance.invoke(context, term, lifted584.instance);
        if(term != null)
        {
          j_281 = term;
          term = interleave_0_1.instance.invoke(context, j_281, editor_2.const95);
          if(term != null)
          {
            j_281 = term;
            term = concat_strings_0_0.instance.invoke(context, j_281);
            if(term != null)
              a_281 = term;
          }
        }
      }
    }
    if(a_281 == null)
    {
      term = g_692;
      IStrategoTerm z_281 = null;
      IStrategoTerm b_282 = null;
      IStrategoTerm g_284 = null;
      z_281 = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      b_282 = term;
      g_284 = z_281;
      term = report_with_failure_0_2.instance.invoke(context, g_284, editor_2.const96, b_282);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    // If the report returned normally, a_281 is still null, so the strategy fails here rather than
    // building a result.
    term = d_281;
    if(a_281 == null)
    {
      context.popOnFailure();
      return null;
    }
    term = factory.makeListCons(editor_2.const84, factory.makeListCons(a_281, (IStrategoList)editor_2.constCons23));
    IStrategoTerm h_281 = term;
    // A failure of this final concatenation is also final, unlike in the earlier attempts, where
    // it led to the next one.
    term = concat_strings_0_0.instance.invoke(context, h_281);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
