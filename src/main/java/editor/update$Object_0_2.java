/*
 * Computes the changed attributes of the pair (m_681, n_681) and, when there are any, executes an
 * Insert of rows built from them on the input term. Five alternatives are tried in order, and the
 * first that succeeds gives the result. Each alternative calls get$Changed$Atts_0_0 again; an
 * empty list ends the strategy at once with the input returned unchanged. Otherwise conveyor_1_1
 * runs a lookup closure over the changes, starting from ([], input), and must return a pair (rows,
 * term), on which execute$Update_0_1 runs Insert(rows). The alternatives differ only in their
 * closure: LookupAttributes and then LookupAttributesB with m_681 as attributeRef, then
 * LookupAttributes with the two swapped.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

public class update$Object_0_2 extends Strategy 
{ 
  /**
   * Shared instance that callers invoke; all per-call state is local.
   */
  public static update$Object_0_2 instance = new update$Object_0_2();

  /**
   * m_681 and n_681 are term arguments; the strategy fails if either is null.
   */
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm m_681Arg0, IStrategoTerm n_681Arg0)
  {
    ITermFactory termFactory = context.getFactory();
    TermReference m_681 = new TermReference(m_681Arg0);
    TermReference n_681 = new TermReference(n_681Arg0);

      // Pushes a stack frame name; success pops once at the end, and each failing return in the
      // last alternative pops once.
      context.push("updateObject_0_2");
    IStrategoTerm term_00 = term;
    IStrategoTerm a_230 = null;
    IStrategoTerm b_230 = null;
    IStrategoTerm d_230 = null;

    // a_230 keeps the input for the empty-changes result and for the seed tuple.
    a_230 = term;
    BLOCK$SUCCESS:
    {
      if (m_681.value != null && n_681.value != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{m_681.value, n_681.value});
        // The changes are looked up for the tuple (m_681, n_681), in that order, in every
        // alternative.
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        {
          IStrategoTerm term_01 = term;
          IStrategoTerm e_230 = null;
          e_230 = term;
          // nothing changed: keep the input as it is
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
          {
            term = e_230;
            // With no changes the strategy succeeds at once, returning the input term itself and
            // never calling execute$Update_0_1.
            term = a_230;
            break BLOCK$SUCCESS;
          }
          term = term_01;
          IStrategoTerm j_230 = null;
          IStrategoTerm k_230 = null;
          IStrategoTerm o_230 = null;
          k_230 = term;
          // Seed for conveyor_1_1: an empty row list paired with the input term.
          term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, a_230});
          j_230 = term;
          term = k_230;
          // First closure: attributeRef is m_681 and objectRef is n_681; the closure shares these
          // references rather than copies.
          LookupAttributes lifted321Instance = new LookupAttributes();
          lifted321Instance.attributeRef = m_681;
          lifted321Instance.objectRef = n_681;
          // The change list is the current term and the seed is the term argument; anything but a
          // 2-tuple makes this alternative fail.
          term = conveyor_1_1.instance.invoke(context, term, lifted321Instance, j_230);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            // First component is the collected rows, second the term that the Insert runs on.
            d_230 = term.getSubterm(0);
            b_230 = term.getSubterm(1);
            o_230 = b_230;

            // Builds Insert(rows); execute$Update_0_1 receives the term as its current term and
            // the Insert as its argument.
            term = termFactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{d_230});
            term = execute$Update_0_1.instance.invoke(context, o_230, term);
            if (term != null)
            {
              break BLOCK$SUCCESS;
            }
          }
        }
      }
      // Second alternative starts again from the original input after any failure above.
      term = term_00;
      IStrategoTerm term_02 = term;
      IStrategoTerm u_228 = null;
      IStrategoTerm x_228 = null;
      IStrategoTerm y_228 = null;
      u_228 = term;
      if (m_681.value != null && n_681.value != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{m_681.value, n_681.value});
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        {
          IStrategoTerm term_03 = term;
          IStrategoTerm z_228 = null;
          z_228 = term;
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
          {
            term = z_228;
            term = u_228;
            break BLOCK$SUCCESS;
          }
          term = term_03;
          IStrategoTerm h_229 = null;
          IStrategoTerm i_229 = null;
          IStrategoTerm m_229 = null;
          i_229 = term;
          term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, u_228});
          h_229 = term;
          term = i_229;
          // Same references as the first alternative, but with the LookupAttributesB closure.
          LookupAttributesB lifted336Instance = new LookupAttributesB();
          lifted336Instance.attributeRef = m_681;
          lifted336Instance.objectRef = n_681;
          term = conveyor_1_1.instance.invoke(context, term, lifted336Instance, h_229);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            y_228 = term.getSubterm(0);
            x_228 = term.getSubterm(1);
            m_229 = x_228;

            term = termFactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{y_228});
            term = execute$Update_0_1.instance.invoke(context, m_229, term);
            if (term != null)
            {
              break BLOCK$SUCCESS;
            }
          }
        }
      }
      // Third alternative, again from the original input.
      term = term_02;
      IStrategoTerm term_04 = term;
      IStrategoTerm y_227 = null;
      IStrategoTerm a_228 = null;
      IStrategoTerm b_228 = null;
      y_227 = term;
      if (m_681.value != null && n_681.value != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{m_681.value, n_681.value});
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        {
          IStrategoTerm term_05 = term;
          IStrategoTerm d_228 = null;
          d_228 = term;
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
          {
            term = d_228;
            term = y_227;
            break BLOCK$SUCCESS;
          }
          term = term_05;
          IStrategoTerm l_228 = null;
          IStrategoTerm m_228 = null;
          IStrategoTerm q_228 = null;
          m_228 = term;
          term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, y_227});
          l_228 = term;
          term = m_228;
          // Roles swapped: n_681 is attributeRef and m_681 is objectRef.
          LookupAttributes lifted342Instance = new LookupAttributes();
          lifted342Instance.attributeRef = n_681;
          lifted342Instance.objectRef = m_681;
          term = conveyor_1_1.instance.invoke(context, term, lifted342Instance, l_228);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            b_228 = term.getSubterm(0);
            a_228 = term.getSubterm(1);
            q_228 = a_228;

            term = termFactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{b_228});
            term = execute$Update_0_1.instance.invoke(context, q_228, term);
            if (term != null)
            {
              break BLOCK$SUCCESS;
            }
          }
        }
      }
      // Fourth alternative sets up the same closure and swapped references as the third.
      term = term_04;
      IStrategoTerm term_06 = term;
      IStrategoTerm j_227 = null;
      IStrategoTerm k_227 = null;
      IStrategoTerm l_227 = null;
      j_227 = term;
      if (m_681.value != null && n_681.value != null)
      {
        term = termFactory.makeTuple(new IStrategoTerm[]{m_681.value, n_681.value});
        term = get$Changed$Atts_0_0.instance.invoke(context, term);
        if (term != null)
        {
          IStrategoTerm term_07 = term;
          IStrategoTerm m_227 = null;
          m_227 = term;
          if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
          {
            term = m_227;
            term = j_227;
            break BLOCK$SUCCESS;
          }
          term = term_07;
          IStrategoTerm q_227 = null;
          IStrategoTerm r_227 = null;
          IStrategoTerm v_227 = null;
          r_227 = term;
          term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, j_227});
          q_227 = term;
          term = r_227;
          LookupAttributes lifted348Instance = new LookupAttributes();
          lifted348Instance.attributeRef = n_681;
          lifted348Instance.objectRef = m_681;
          term = conveyor_1_1.instance.invoke(context, term, lifted348Instance, q_227);
          if (term != null && term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
          {
            l_227 = term.getSubterm(0);
            k_227 = term.getSubterm(1);
            v_227 = k_227;

            term = termFactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{l_227});
            term = execute$Update_0_1.instance.invoke(context, v_227, term);
            if (term != null)
            {
              break BLOCK$SUCCESS;
            }
          }
        }
      }
      // Final alternative: every failing step here returns null instead of falling through.
      term = term_06;
      IStrategoTerm t_226 = null;
      IStrategoTerm u_226 = null;
      IStrategoTerm v_226 = null;
      t_226 = term;
      // A missing argument fails the whole strategy here.
      if (m_681.value == null || n_681.value == null)
      {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeTuple(new IStrategoTerm[]{m_681.value, n_681.value});
      term = get$Changed$Atts_0_0.instance.invoke(context, term);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm term_08 = term;
      IStrategoTerm w_226 = null;
      w_226 = term;
      // Empty changes again yield the input unchanged as the final result.
      if (term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      {
        term = w_226;
        term = t_226;
      }
      else
      {
        term = term_08;
        IStrategoTerm a_227 = null;
        IStrategoTerm b_227 = null;
        IStrategoTerm g_227 = null;
        b_227 = term;
        term = termFactory.makeTuple(new IStrategoTerm[]{editor_2.constNil0, t_226});
        a_227 = term;
        term = b_227;
        LookupAttributes lifted377Instance = new LookupAttributes();
        lifted377Instance.attributeRef = n_681;
        lifted377Instance.objectRef = m_681;
        term = conveyor_1_1.instance.invoke(context, term, lifted377Instance, a_227);
        // The conveyor result must be a 2-tuple, as in the earlier alternatives.
        if (term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
        {
          context.popOnFailure();
          return null;
        }
        v_226 = term.getSubterm(0);
        u_226 = term.getSubterm(1);
        g_227 = u_226;

        term = termFactory.makeAppl(editor_2._consInsert_1, new IStrategoTerm[]{v_226});
        // A failed Insert fails the whole strategy.
        term = execute$Update_0_1.instance.invoke(context, g_227, term);
        if (term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    // term holds either the input (no changes) or the result of the successful execute$Update_0_1
    // call.
    context.popOnSuccess();
    return term; 
  }
}
