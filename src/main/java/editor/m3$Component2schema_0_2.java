/*
 * Turns an attribute term into a schema fragment by trying two alternatives in turn. When the term
 * is an Att and is$Singular accepts it, a column name from col$Name and a result from
 * m3$Type2schema are each coerced to a string and have const6 replaced. They are then joined with
 * two constants into one string, which is returned paired with an empty list. Otherwise an
 * Att(Name(_), DeclType(Name(_)), _) accepted by is$Plural gathers its table name, annotation
 * values, connection column names and key length into shared TermReferences. These go to
 * m3$Component2schema_0_2_fragment_0, and the result pairs const2 with the single value that the
 * fragment leaves in n_502. Every return pops the frame pushed on entry, with popOnSuccess or
 * popOnFailure matching the outcome.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

public class m3$Component2schema_0_2 extends Strategy 
{ 

  /**
   * Shared singleton through which callers run this strategy; the class declares no other field,
   * so one object serves every call.
   */
  public static m3$Component2schema_0_2 instance = new m3$Component2schema_0_2();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm original, IStrategoTerm e594, IStrategoTerm e595)
  {
    ITermFactory factory = context.getFactory();
    // The pushed name appears in the list read by SSL_stacktrace_get_all_frame_names, and each
    // return below must pop it exactly once, or the context's frame stack would be left
    // unbalanced.
    context.push("m3Component2schema_0_2");

    IStrategoTerm a_512 = null;
    IStrategoTerm b_512 = null;
    IStrategoTerm c_512 = null;
    IStrategoTerm d_512 = null;
    IStrategoTerm e_512 = null;
    IStrategoTerm y_512 = null;
    IStrategoTerm z_512 = null;
    IStrategoTerm g_513 = null;
    IStrategoTerm k_513 = null;
    IStrategoTerm l_512 = null;
    IStrategoTerm o_512 = null;
    IStrategoTerm p_512 = null;
    IStrategoTerm u_512 = null;
    IStrategoTerm w_512 = null;
    IStrategoTerm x_512 = null;

    // term is the current term, overwritten by each step; a null value means the step just taken
    // failed.
    IStrategoTerm term = original;

    // singular attribute: column name followed by its schema type
    a_512 = term;
    // Breaking out of this block abandons the singular alternative, and control resumes at the
    // plural alternative with term reset to the original.
    singular:
    {
      // Only a term with the Att constructor is tried here. Its subterm 1 becomes the first
      // argument and its subterm 2 the last argument of the m3$Type2schema call below.
      if(term.getTermType() == IStrategoTerm.APPL && editor_2._consAtt_3 == ((IStrategoAppl)term).getConstructor())
      {
        d_512 = term.getSubterm(1);
        c_512 = term.getSubterm(2);
        y_512 = term;
        // is$Singular serves only as a test: its result is dropped and term is restored from y_512
        // on success.
        term = is$Singular_0_0.instance.invoke(context, term);
        if(term != null)
        {
          term = y_512;
          z_512 = y_512;
          IStrategoTerm savedTerm1 = term;
          // col$Name receives the whole attribute a_512, not a subterm. savedTerm1 keeps the
          // attribute so the failure branch reports on it.
          term = col$Name_0_1.instance.invoke(context, a_512, e594);
          // This block is left by the break only when both col$Name and m3$Type2schema succeed,
          // with b_512 and e_512 set; any other path falls through to the report below.
          names:
          {
            if(term != null)
            {
              b_512 = term;
              term = m3$Type2schema_0_2.instance.invoke(context, d_512, e594, c_512);
              if(term != null)
              {
                e_512 = term;
                break names;
              }
            }
            // Either call failed, so report_with_failure is given the attribute, const372 and the
            // full frame-name list. If the primitive or the report yields null, the singular
            // alternative is abandoned.
            term = savedTerm1;
            IStrategoTerm f_512 = null;
            IStrategoTerm g_512 = null;
            IStrategoTerm d_513 = null;
            f_512 = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
              break singular;
            g_512 = term;
            d_513 = f_512;
            term = report_with_failure_0_2.instance.invoke(context, d_513, editor_2.const372, g_512);
            if(term == null)
              break singular;
          }
          term = z_512;
          k_513 = term;
          // b_512 is only non-null when col$Name succeeded, so a report that returned a term still
          // skips the rest of this alternative.
          if(b_512 != null)
          {
            term = b_512;
            // convert the column name to a string, reporting a failure otherwise
            IStrategoTerm savedTerm2 = term;
            // The conversions are tried in order, each starting again from the saved term. For
            // example, an integer 3 fails concat_strings and is_string, then int_to_string gives
            // "3". A string passes is_string unchanged.
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = savedTerm2;
              IStrategoTerm savedTerm3 = term;
              term = is_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = savedTerm3;
                IStrategoTerm savedTerm4 = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = savedTerm4;
                  IStrategoTerm savedTerm5 = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = savedTerm5;
                    IStrategoTerm h_512 = null;
                    IStrategoTerm i_512 = null;
                    IStrategoTerm k_512 = null;
                    h_512 = term;
                    // None of the four conversions applied, so a failure is reported. The list
                    // check guards the tail call, which drops the head of the frame-name list
                    // before it goes to report_failure.
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                      break singular;
                    i_512 = ((IStrategoList)term).tail();
                    k_512 = i_512;
                    term = report_failure_0_2.instance.invoke(context, k_512, editor_2.const375, h_512);
                    if(term == null)
                      break singular;
                  }
                }
              }
            }
            o_512 = term;
            l_512 = editor_2.const6;
            p_512 = o_512;
            // Every occurrence of const6 in the column-name string is replaced by const384; the
            // result, g_513, is the second piece of the final string.
            term = string_replace_0_2.instance.invoke(context, p_512, l_512, editor_2.const384);
            if(term != null)
            {
              g_513 = term;
              term = k_513;
              if(e_512 != null)
              {
                term = e_512;
                // convert the schema type to a string, reporting a failure otherwise
                IStrategoTerm savedTerm6 = term;
                // Same conversion chain as for the column name, applied to the m3$Type2schema
                // result held in e_512.
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = savedTerm6;
                  IStrategoTerm savedTerm7 = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = savedTerm7;
                    IStrategoTerm savedTerm8 = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if(term == null)
                    {
                      term = savedTerm8;
                      IStrategoTerm savedTerm9 = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if(term == null)
                      {
                        term = savedTerm9;
                        IStrategoTerm q_512 = null;
                        IStrategoTerm r_512 = null;
                        IStrategoTerm t_512 = null;
                        q_512 = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                          break singular;
                        r_512 = ((IStrategoList)term).tail();
                        t_512 = r_512;
                        term = report_failure_0_2.instance.invoke(context, t_512, editor_2.const375, q_512);
                        if(term == null)
                          break singular;
                      }
                    }
                  }
                }
                w_512 = term;
                u_512 = editor_2.const6;
                x_512 = w_512;
                // The type string gets const6 replaced by const292, which differs from the
                // const384 used for the column name.
                term = string_replace_0_2.instance.invoke(context, x_512, u_512, editor_2.const292);
                if(term != null)
                {
                  // Builds the four-element list const385, column name, const394, type string and
                  // concatenates it into one string.
                  term = factory.makeListCons(editor_2.const385, factory.makeListCons(g_513, factory.makeListCons(editor_2.const394, factory.makeListCons(term, (IStrategoList)editor_2.constNil0))));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    // The result pair is the joined string, with an empty annotation list,
                    // followed by the empty list constNil0.
                    term = factory.makeTuple(new IStrategoTerm [] {factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0)), editor_2.constNil0});
                    context.popOnSuccess();
                    return term;
                  }
                }
              }
            }
          }
        }
      }
    }
    // Singular steps may have replaced term, so the plural alternative starts again from the
    // original attribute.
    term = original;

    // plural attribute: handled through a connection table
    IStrategoTerm a_502 = null;

    // Each TermReference starts unbound. The first bind stores a value, and any later bind to the
    // same reference must be identical or match() it, or the alternative fails.
    TermReference b_502 = new TermReference();

    TermReference c_502 = new TermReference();

    TermReference d_502 = new TermReference();

    TermReference e_502 = new TermReference();

    TermReference f_502 = new TermReference();

    TermReference g_502 = new TermReference();

    TermReference h_502 = new TermReference();

    TermReference i_502 = new TermReference();

    TermReference j_502 = new TermReference();

    TermReference k_502 = new TermReference();

    TermReference l_502 = new TermReference();

    TermReference m_502 = new TermReference();

    TermReference n_502 = new TermReference();

    a_502 = term;

    // The plural alternative also needs an Att; failing this or the next shape checks returns null
    // without any report.
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consAtt_3 != ((IStrategoAppl)term).getConstructor())
    {context.popOnFailure();
    return null;
    }

    IStrategoTerm tmp_e597 = term.getSubterm(0);

    if(tmp_e597.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)tmp_e597).getConstructor())
    {context.popOnFailure();
    return null;
    }

    // d_502 takes the text inside the attribute's Name. The reference was created unbound just
    // above, so this bind always succeeds and the match branch is not reached here.
    if(d_502.value == null)
    d_502.value = tmp_e597.getSubterm(0);
    else if(d_502.value != tmp_e597.getSubterm(0) && !d_502.value.match(tmp_e597.getSubterm(0)))
    {context.popOnFailure();
    return null;
    }

    IStrategoTerm tmp_e596 = term.getSubterm(1);

    // The second subterm must be DeclType(Name(_)). The inner Name is checked here but its content
    // is not kept.
    if(tmp_e596.getTermType() != IStrategoTerm.APPL || editor_2._consDeclType_1 != ((IStrategoAppl)tmp_e596).getConstructor())
    {context.popOnFailure();
    return null;
    }

    IStrategoTerm tmp_e598 = tmp_e596.getSubterm(0);

    if(tmp_e598.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl)tmp_e598).getConstructor())
    {context.popOnFailure();
    return null;
    }

    // k_502 takes the attribute's third subterm, the same position the singular alternative passes
    // to m3$Type2schema.
    if(k_502.value == null)
    k_502.value = term.getSubterm(2);
    else if(k_502.value != term.getSubterm(2) && !k_502.value.match(term.getSubterm(2)))
    {context.popOnFailure();
    return null;
    }

    IStrategoTerm j_509 = null;

    IStrategoTerm k_509 = null;

    j_509 = term;
    // A failed is$Plural returns null silently, while failures after this point are reported on
    // the attribute.
    term = is$Plural_0_0.instance.invoke(context, term);
    if(term == null)
    {context.popOnFailure();
    return null;
    }
    term = j_509;
    k_509 = j_509;
    // savedTerm10 holds the attribute that is reported on if any step in the failed block below
    // does not succeed.
    IStrategoTerm savedTerm10 = term;
    IStrategoTerm m_509 = null;

    // These references start unbound here and are handed to the fragment along with the ones
    // above, so bindings it makes are visible to this method.
    TermReference t_510 = new TermReference();

    TermReference u_510 = new TermReference();

    TermReference v_510 = new TermReference();

    TermReference y_510 = new TermReference();

    TermReference b_506 = new TermReference();

    TermReference c_506 = new TermReference();

    TermReference d_506 = new TermReference();

    TermReference e_506 = new TermReference();

    TermReference w_510 = new TermReference();

    TermReference z_510 = new TermReference();

    TermReference j_506 = new TermReference();

    TermReference k_506 = new TermReference();

    TermReference l_506 = new TermReference();

    TermReference m_506 = new TermReference();

    TermReference x_510 = new TermReference();

    TermReference a_511 = new TermReference();

    TermReference r_506 = new TermReference();

    TermReference s_506 = new TermReference();

    TermReference t_506 = new TermReference();

    TermReference u_506 = new TermReference();

    TermReference b_511 = new TermReference();

    TermReference c_511 = new TermReference();

    TermReference d_511 = new TermReference();

    TermReference k_511 = new TermReference();

    TermReference z_506 = new TermReference();

    TermReference a_507 = new TermReference();

    TermReference b_507 = new TermReference();

    TermReference c_507 = new TermReference();

    TermReference e_511 = new TermReference();

    TermReference l_511 = new TermReference();

    TermReference h_507 = new TermReference();

    TermReference i_507 = new TermReference();

    TermReference j_507 = new TermReference();

    TermReference k_507 = new TermReference();

    TermReference f_511 = new TermReference();

    TermReference m_511 = new TermReference();

    TermReference p_507 = new TermReference();

    TermReference q_507 = new TermReference();

    TermReference r_507 = new TermReference();

    TermReference s_507 = new TermReference();

    TermReference g_511 = new TermReference();

    TermReference n_511 = new TermReference();

    TermReference x_507 = new TermReference();

    TermReference y_507 = new TermReference();

    TermReference z_507 = new TermReference();

    TermReference a_508 = new TermReference();

    TermReference h_511 = new TermReference();

    TermReference o_511 = new TermReference();

    TermReference g_508 = new TermReference();

    TermReference h_508 = new TermReference();

    TermReference k_508 = new TermReference();

    TermReference l_508 = new TermReference();

    TermReference i_511 = new TermReference();

    TermReference p_511 = new TermReference();

    TermReference s_508 = new TermReference();

    TermReference t_508 = new TermReference();

    TermReference u_508 = new TermReference();

    TermReference v_508 = new TermReference();

    TermReference j_511 = new TermReference();

    TermReference q_511 = new TermReference();

    TermReference d_509 = new TermReference();

    TermReference e_509 = new TermReference();

    TermReference f_509 = new TermReference();

    TermReference g_509 = new TermReference();

    // Any null result or mismatched bind inside failed breaks to the report at the end of plural;
    // a successful fragment breaks out of plural instead.
    term = table$Name_0_2.instance.invoke(context, a_502, e594, e595);
    plural:
    {
      failed:
      {
        if(term == null)
          break failed;
        // f_502 holds the table name produced by table$Name.
        if(f_502.value == null)
        f_502.value = term;
        else if(f_502.value != term && !f_502.value.match(term))
        break failed;
        // type$Name applied to e595 only has to succeed; its result is overwritten by the next
        // step.
        term = type$Name_0_0.instance.invoke(context, e595);
        if(term == null)
          break failed;
        m_509 = a_502;
        // b_502 holds the attribute's annotation value stored under const413.
        term = get$Att$Ann$Value_0_1.instance.invoke(context, m_509, editor_2.const413);
        if(term == null)
          break failed;
        if(b_502.value == null)
        b_502.value = term;
        else if(b_502.value != term && !b_502.value.match(term))
        break failed;
        term = connection$Table$Col$Names_0_2.instance.invoke(context, a_502, e594, e595);
        // connection$Table$Col$Names must yield exactly a 2-tuple. Its first element goes to h_502
        // and its second to g_502.
        if(term == null || term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
          break failed;

        if(h_502.value == null)
        h_502.value = term.getSubterm(0);
        else if(h_502.value != term.getSubterm(0) && !h_502.value.match(term.getSubterm(0)))
        break failed;
        if(g_502.value == null)
        g_502.value = term.getSubterm(1);
        else if(g_502.value != term.getSubterm(1) && !g_502.value.match(term.getSubterm(1)))
        break failed;
        term = a_502;
        // savedTerm11 keeps the attribute for the att$Type fallback, since term is overwritten by
        // the annotation lookup.
        IStrategoTerm savedTerm11 = term;
        IStrategoTerm r_502 = null;
        IStrategoTerm w_502 = null;
        IStrategoTerm y_502 = null;
        IStrategoTerm z_502 = null;
        r_502 = term;
        // Looks up the annotation value stored under const391. This gives the key length when it
        // exists and can be turned into a string.
        term = get$Att$Ann$Value_0_1.instance.invoke(context, r_502, editor_2.const391);
        // Leaving keyLength normally means term holds the key length, taken either from the
        // annotation or from the attribute type.
        keyLength:
        {
          // Breaking out of fallback happens when the annotation is missing or none of the string
          // conversions or reports succeed. It leads to the type-based key length.
          fallback:
          {
            if(term == null)
              break fallback;
            IStrategoTerm savedTerm12 = term;
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term == null)
            {
              term = savedTerm12;
              IStrategoTerm savedTerm13 = term;
              term = is_string_0_0.instance.invoke(context, term);
              if(term == null)
              {
                term = savedTerm13;
                IStrategoTerm savedTerm14 = term;
                term = int_to_string_0_0.instance.invoke(context, term);
                if(term == null)
                {
                  term = savedTerm14;
                  IStrategoTerm savedTerm15 = term;
                  term = real_to_string_0_0.instance.invoke(context, term);
                  if(term == null)
                  {
                    term = savedTerm15;
                    IStrategoTerm s_502 = null;
                    IStrategoTerm t_502 = null;
                    IStrategoTerm v_502 = null;
                    s_502 = term;
                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                      break fallback;
                    t_502 = ((IStrategoList)term).tail();
                    v_502 = t_502;
                    term = report_failure_0_2.instance.invoke(context, v_502, editor_2.const375, s_502);
                    if(term == null)
                      break fallback;
                  }
                }
              }
            }
            y_502 = term;
            w_502 = editor_2.const6;
            z_502 = y_502;
            // As with column names, const6 is replaced by const384 in the annotation string.
            term = string_replace_0_2.instance.invoke(context, z_502, w_502, editor_2.const384);
            if(term != null)
            {
              // Puts const84 before the converted string and appends the elements of constCons23
              // after it. The three parts are then concatenated into one string, whose annotations
              // are reset to the empty list.
              term = factory.makeListCons(editor_2.const84, factory.makeListCons(term, (IStrategoList)editor_2.constCons23));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                term = factory.annotateTerm(term, Term.checkListAnnos(factory, editor_2.constNil0));
                break keyLength;
              }
            }
          }
          // no usable annotation: derive the key length from the attribute type
          term = att$Type_0_0.instance.invoke(context, savedTerm11);
          // Without an annotated length, the attribute's type must be found; otherwise the whole
          // plural attempt is reported as failed.
          if(term == null)
            break failed;
          // The key length is derived from the attribute type by suitable$Key$Length$Braced.
          term = suitable$Key$Length$Braced_0_0.instance.invoke(context, term);
          if(term == null)
            break failed;
        }
        // e_502 receives the key length from whichever path produced it.
        if(e_502.value == null)
        e_502.value = term;
        else if(e_502.value != term && !e_502.value.match(term))
        break failed;
        // The fragment's fields get the same TermReference objects, not copies of their values.
        // Binds made inside it, such as n_502, are therefore read back here after the call.
        m3$Component2schema_0_2_fragment_0 fragment = new m3$Component2schema_0_2_fragment_0();
        fragment.b_502 = b_502;
        fragment.c_502 = c_502;
        fragment.d_502 = d_502;
        fragment.d_506 = d_506;
        fragment.e_506 = e_506;
        fragment.b_506 = b_506;
        fragment.c_506 = c_506;
        fragment.y_510 = y_510;
        fragment.l_506 = l_506;
        fragment.m_506 = m_506;
        fragment.j_506 = j_506;
        fragment.k_506 = k_506;
        fragment.z_510 = z_510;
        fragment.e_502 = e_502;
        fragment.t_506 = t_506;
        fragment.u_506 = u_506;
        fragment.r_506 = r_506;
        fragment.s_506 = s_506;
        fragment.a_511 = a_511;
        fragment.v_510 = v_510;
        fragment.w_510 = w_510;
        fragment.x_510 = x_510;
        fragment.u_510 = u_510;
        fragment.t_510 = t_510;
        fragment.f_502 = f_502;
        fragment.b_507 = b_507;
        fragment.c_507 = c_507;
        fragment.z_506 = z_506;
        fragment.a_507 = a_507;
        fragment.k_511 = k_511;
        fragment.j_507 = j_507;
        fragment.k_507 = k_507;
        fragment.h_507 = h_507;
        fragment.i_507 = i_507;
        fragment.l_511 = l_511;
        fragment.g_502 = g_502;
        fragment.r_507 = r_507;
        fragment.s_507 = s_507;
        fragment.p_507 = p_507;
        fragment.q_507 = q_507;
        fragment.m_511 = m_511;
        fragment.h_502 = h_502;
        fragment.z_507 = z_507;
        fragment.a_508 = a_508;
        fragment.x_507 = x_507;
        fragment.y_507 = y_507;
        fragment.n_511 = n_511;
        fragment.i_502 = i_502;
        fragment.k_508 = k_508;
        fragment.l_508 = l_508;
        fragment.g_508 = g_508;
        fragment.h_508 = h_508;
        fragment.o_511 = o_511;
        fragment.j_502 = j_502;
        fragment.u_508 = u_508;
        fragment.v_508 = v_508;
        fragment.s_508 = s_508;
        fragment.t_508 = t_508;
        fragment.p_511 = p_511;
        fragment.k_502 = k_502;
        fragment.l_502 = l_502;
        fragment.m_502 = m_502;
        fragment.f_509 = f_509;
        fragment.g_509 = g_509;
        fragment.d_509 = d_509;
        fragment.e_509 = e_509;
        fragment.q_511 = q_511;
        fragment.d_511 = d_511;
        fragment.e_511 = e_511;
        fragment.f_511 = f_511;
        fragment.g_511 = g_511;
        fragment.h_511 = h_511;
        fragment.i_511 = i_511;
        fragment.j_511 = j_511;
        fragment.c_511 = c_511;
        fragment.b_511 = b_511;
        fragment.n_502 = n_502;
        // The fragment runs on the current term, which is the key length just bound to e_502.
        term = fragment.invoke(context, term);
        if(term != null)
          break plural;
      }
      // Reached only when a step in failed returned null. report_with_failure gets the original
      // attribute, const372 and the full frame-name list, and a null result from the primitive or
      // the report ends the call with failure.
      term = savedTerm10;
      IStrategoTerm h_509 = null;
      IStrategoTerm i_509 = null;
      IStrategoTerm s_511 = null;
      h_509 = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {context.popOnFailure();
      return null;
      }
      i_509 = term;
      s_511 = h_509;
      term = report_with_failure_0_2.instance.invoke(context, s_511, editor_2.const372, i_509);
      if(term == null)
      {context.popOnFailure();
      return null;
      }
    }
    // k_509 is the original attribute, but the result below is built from n_502 alone.
    term = k_509;

    // This method never assigns n_502 itself; only the fragment, which receives the reference, can
    // bind it. If it stays unbound, the call fails.
    if(n_502.value == null)
    {context.popOnFailure();
    return null;
    }

    // The result pair is const2 followed by a one-element list holding n_502's value.
    term = factory.makeTuple(new IStrategoTerm [] {editor_2.const2, factory.makeListCons(n_502.value, (IStrategoList)editor_2.constNil0)});
    context.popOnSuccess();
    return term;
  }
}
