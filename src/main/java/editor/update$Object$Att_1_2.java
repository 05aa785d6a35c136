/*
 * Builds, for p_681 and q_681, the pair (mapped attributes, possibly updated term), and hands off
 * to update$Object$Att_1_2_fragment_0 when this first alternative fails. It reads p_681's
 * constructor name and object id and turns them and q_681 into three strings, u_239, v_239 and
 * w_239. Each failed lookup reports the stack frame names through report_failure_1_0. The strategy
 * argument o_681 then tests the input; if it succeeds, a Delete of the row [u, v, w] runs through
 * execute$Update_0_1. Last, get$Atts_0_1 lists the attributes, and each is mapped by lifted423,
 * which shares the same three strings.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.get_constructor_0_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_failure_1_0;

public class update$Object$Att_1_2 extends Strategy 
{ 
  /**
   * Shared instance that callers invoke; per-call state lives in locals and TermReference objects,
   * not in fields.
   */
  public static update$Object$Att_1_2 instance = new update$Object$Att_1_2();

  /**
   * o_681 is a test applied to the input term; p_681 is the object term and q_681 the name term,
   * both read through TermReference.
   */
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term, Strategy o_681, IStrategoTerm p_681Arg0, IStrategoTerm q_681Arg0)
  {
    ITermFactory termFactory = context.getFactory();
    // Wrapping the arguments lets the same references be handed to fragment if the main block
    // fails.
    TermReference p_681 = new TermReference(p_681Arg0);
    TermReference q_681 = new TermReference(q_681Arg0);

      // Pushes a stack frame name; each return below pops it exactly once, with popOnSuccess or
      // popOnFailure.
      context.push("updateObjectAtt_1_2");
    IStrategoTerm term_00 = term;
    IStrategoTerm s_239 = null;
    IStrategoTerm t_239 = null;
    // Filled once by the conversions below; lifted423 receives these same references, so it sees
    // the values set here.
    TermReference u_239 = new TermReference();
    TermReference v_239 = new TermReference();
    TermReference w_239 = new TermReference();
    IStrategoTerm z_239 = null;
    IStrategoTerm a_240 = null;
    IStrategoTerm e_240 = null;
    IStrategoTerm g_240 = null;
    IStrategoTerm k_240 = null;
    IStrategoTerm q_241 = null;
    IStrategoTerm s_241 = null;

    // a_240 holds the input so it can be restored after the lookups replace term.
    a_240 = term;
    IStrategoTerm term_01 = term;
    BLOCK$MAIN:
    {
      // Constructor name of p_681 goes to t_239; a null p_681 or a failed lookup takes the
      // reporting branch.
      if (p_681.value != null && (term = get_constructor_0_0.instance.invoke(context, p_681.value)) != null)
      {
        t_239 = term;
      }
      else
      {
        term = term_01;
        // c_240 is new, so the first branch always runs and records the current term for lifted383
        // to use in the report.
        TermReference c_240 = new TermReference();
        if (c_240.value == null)
        {
          c_240.value = term;
        }
        else if (c_240.value != term && !c_240.value.match(term))
        {
          break BLOCK$MAIN;
        }
        // The frame names from the context become the term passed to report_failure_1_0.
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {
          break BLOCK$MAIN;
        }
        lifted383 lifted383Instance = new lifted383();
        lifted383Instance.c_240 = c_240;
        // A null result breaks out of BLOCK$MAIN and control goes on to fragment with the original
        // input.
        term = report_failure_1_0.instance.invoke(context, term, lifted383Instance);
        if (term == null)
        {
          break BLOCK$MAIN;
        }
      }
      // Restores the input, since the constructor lookup left its own result in term.
      term = a_240;
      e_240 = a_240;
      IStrategoTerm term_02 = term;
      // Object id of p_681 goes to s_239, with the same reporting fallback as the constructor
      // lookup.
      if (p_681.value != null && (term = get$Object$Id_0_0.instance.invoke(context, p_681.value)) != null)
      {
        s_239 = term;
      }
      else
      {
        term = term_02;
        TermReference f_240 = new TermReference();
        if (f_240.value == null)
        {
          f_240.value = term;
        }
        else if (f_240.value != term && !f_240.value.match(term))
        {
          break BLOCK$MAIN;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {
          break BLOCK$MAIN;
        }
        lifted383 lifted384Instance = new lifted383();
        lifted384Instance.c_240 = f_240;
        term = report_failure_1_0.instance.invoke(context, term, lifted384Instance);
        if (term == null)
        {
          break BLOCK$MAIN;
        }
      }
      term = e_240;
      g_240 = e_240;
      IStrategoTerm term_03 = term;
      BLOCK$ALT:
      {
        BLOCK$IF:
        {
          // Three conversions run in a chain; any failure or missing value drops through to the
          // report at the end of BLOCK$ALT.
          if (s_239 != null)
          {
            // u_239 gets the object id in the form produced by string$To$S$Q$L$String_0_0.
            term = string$To$S$Q$L$String_0_0.instance.invoke(context, s_239);
            if (term != null)
            {
              if (u_239.value == null)
              {
                u_239.value = term;
              }
              else if (u_239.value != term && !u_239.value.match(term))
              {
                break BLOCK$IF;
              }
              if (t_239 != null)
              {
                // Concatenates the list [const64, t_239, then the elements of constCons15], so the
                // constructor name is wrapped by the same prefix and suffix pieces.
                term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(t_239, (IStrategoList)editor_2.constCons15));
                term = concat_strings_0_0.instance.invoke(context, term);
                if (term != null)
                {
                  if (v_239.value == null)
                  {
                    v_239.value = term;
                  }
                  else if (v_239.value != term && !v_239.value.match(term))
                  {
                    break BLOCK$IF;
                  }
                  if (q_681.value != null)
                  {
                    // Wraps q_681 the same way to give w_239.
                    term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(q_681.value, (IStrategoList)editor_2.constCons15));
                    term = concat_strings_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      if (w_239.value == null)
                      {
                        w_239.value = term;
                        // All three strings are set, so the failure report is skipped.
                        break BLOCK$ALT;
                      }
                      if (w_239.value == term || w_239.value.match(term))
                      {
                        break BLOCK$ALT;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Reached only when some conversion failed; the input is restored and reported like the
        // lookups above.
        term = term_03;
        TermReference h_240 = new TermReference();
        if (h_240.value == null)
        {
          h_240.value = term;
        }
        else if (h_240.value != term && !h_240.value.match(term))
        {
          break BLOCK$MAIN;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {
          break BLOCK$MAIN;
        }
        lifted383 lifted422Instance = new lifted383();
        lifted422Instance.c_240 = h_240;
        term = report_failure_1_0.instance.invoke(context, term, lifted422Instance);
        if (term == null)
        {
          break BLOCK$MAIN;
        }
      }
      term = g_240;
      IStrategoTerm term_04 = term;
      IStrategoTerm i_240 = null;
      i_240 = term;
      // If o_681 fails, the input passes on unchanged as k_240 and no Delete runs.
      term = o_681.invoke(context, term);
      if (term == null)
      {
        term = term_04;
      }
      else
      {
        // the condition held: delete the old attribute row first
        term = i_240;
        IStrategoTerm h_241 = null;
        h_241 = term;
        // Should a report have returned without failing, some of u, v, w may still be unset, and
        // the main block then fails.
        if (u_239.value == null || v_239.value == null || w_239.value == null)
        {
          break BLOCK$MAIN;
        }
        // The term has the shape Delete([[u, v, w]]): a one-element list holding the three strings
        // as one row.
        term = termFactory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{termFactory.makeListCons(termFactory.makeListCons(u_239.value, termFactory.makeListCons(v_239.value, termFactory.makeListCons(w_239.value, (IStrategoList)editor_2.constNil0))), (IStrategoList)editor_2.constNil0)});
        // The saved input is the current term and the Delete term is the argument; the result
        // becomes k_240.
        term = execute$Update_0_1.instance.invoke(context, h_241, term);
        if (term == null)
        {
          break BLOCK$MAIN;
        }
      }
      k_240 = term;
      IStrategoTerm term_05 = term;
      BLOCK$ATTS:
      {
        // Attributes of p_681 for q_681 are mapped element by element by lifted423; if any element
        // fails, the whole list is reported.
        if (p_681.value != null)
        {
          term = get$Atts_0_1.instance.invoke(context, p_681.value, q_681.value);
          if (term != null)
          {
            lifted423 lifted423Instance = new lifted423();
            lifted423Instance.u_239 = u_239;
            lifted423Instance.v_239 = v_239;
            lifted423Instance.w_239 = w_239;
            term = map_1_0.instance.invoke(context, term, lifted423Instance);
            if (term != null)
            {
              z_239 = term;
              break BLOCK$ATTS;
            }
          }
        }
        term = term_05;
        TermReference m_240 = new TermReference();
        if (m_240.value == null)
        {
          m_240.value = term;
        }
        else if (m_240.value != term && !m_240.value.match(term))
        {
          break BLOCK$MAIN;
        }
        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
        if (term == null)
        {
          break BLOCK$MAIN;
        }
        lifted383 lifted424Instance = new lifted383();
        lifted424Instance.c_240 = m_240;
        term = report_failure_1_0.instance.invoke(context, term, lifted424Instance);
        if (term == null)
        {
          break BLOCK$MAIN;
        }
      }
      // k_240 is the term after the optional Delete, or the untouched input.
      term = k_240;
      s_241 = k_240;
      q_241 = term;
      term = s_241;
      // z_239 stays null if the attribute step only reported, and then this alternative yields
      // nothing and fragment runs.
      if (z_239 != null)
      {
        // Returns (mapped attributes, updated term), e.g. ([r1, r2], t') when two attributes
        // exist.
        term = termFactory.makeTuple(new IStrategoTerm[]{z_239, q_241});
        context.popOnSuccess();
        return term;
      }
    }
    // The fallback always starts again from the original input, not from any partly updated term.
    term = term_00;

    // first alternative failed: try the remaining ones
    update$Object$Att_1_2_fragment_0 fragment = new update$Object$Att_1_2_fragment_0();
    fragment.o_681 = o_681;
    fragment.p_681 = p_681;
    fragment.q_681 = q_681;
      term = fragment.invoke(context, term);
    if (term == null)
    {
      // Fails only when fragment fails too.
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term; 
  }
}
