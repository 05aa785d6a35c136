/*
 * Builds one annotated string term out of values held in shared TermReference fields, following
 * the Stratego runtime rule that a null return from invoke means failure. Each input is turned
 * into a string, has occurrences of editor_2.const6 replaced by a chosen constant, and is joined
 * with further editor_2 constants through concat_strings. Every intermediate result is written
 * into a reference by match-or-bind: an empty reference takes it, and a bound one must equal it or
 * the call fails. The attribute term in k_502, tested through get$Att$Ann_0_1, decides how l_502,
 * i_502 and j_502 are set before the final join is built.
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
import org.strategoxt.stratego_lib.int_to_string_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;
import org.strategoxt.stratego_lib.real_to_string_0_0;
import org.strategoxt.stratego_lib.report_failure_0_2;
import org.strategoxt.stratego_lib.string_replace_0_2;

/**
 * A Strategy whose only behaviour is invoke. All of its inputs and outputs travel through the
 * TermReference fields rather than through arguments, so whoever creates an instance must set
 * every reference that a path reads before calling invoke. The code reads and writes only the
 * value inside each reference and never replaces the reference objects. A value bound during
 * invoke is therefore visible to any other code that holds the same TermReference objects.
 */
final class m3$Component2schema_0_2_fragment_0 extends Strategy 
{ 
  /**
   * The fields b_502 through n_502 carry the strategy's inputs and outputs. b_502, d_502, e_502,
   * f_502, g_502 and h_502 are only read. k_502 holds the attribute term that is tested with
   * get$Att$Ann_0_1. c_502, i_502, j_502, l_502, m_502 and n_502 are set by match-or-bind steps.
   * Reading the value of any of them requires the reference itself to be non-null, otherwise
   * invoke throws NullPointerException.
   */
  TermReference b_502;
  /**
   * c_502 is bound to the annotated join of firstPart and the second replaced string. Later steps
   * reread c_502 instead of the freshly built term. A value already present before invoke is
   * therefore used in its place, provided it matches.
   */
  TermReference c_502;
  TermReference d_502;
  /**
   * d_506, e_506, b_506 and c_506 hold the subject, its copy, the search term and the replacement
   * for the string_replace that yields v_510. Each later group of four, such as l_506, m_506,
   * j_506 and k_506, plays the same four roles for w_510, x_510, and d_511 through j_511.
   */
  TermReference d_506;
  TermReference e_506;
  TermReference b_506;
  TermReference c_506;
  /**
   * y_510, z_510 and a_511 pass a single value along. y_510 takes the term left after the
   * attribute branch, z_510 copies y_510, and a_511 copies z_510. Each copy also serves as the
   * non-null gate for the stage that follows it.
   */
  TermReference y_510;
  TermReference l_506;
  TermReference m_506;
  TermReference j_506;
  TermReference k_506;
  TermReference z_510;
  TermReference e_502;
  TermReference t_506;
  TermReference u_506;
  TermReference r_506;
  TermReference s_506;
  TermReference a_511;
  TermReference v_510;
  TermReference w_510;
  TermReference x_510;
  /**
   * u_510 is bound to the same term as y_510. Later it is only tested for null, just before t_510
   * is annotated into m_502.
   */
  TermReference u_510;
  /**
   * t_510 holds the unannotated join built from v_510, w_510 and x_510. m_502, c_511 and k_511 all
   * receive the annotated form of that join.
   */
  TermReference t_510;
  TermReference f_502;
  TermReference b_507;
  TermReference c_507;
  TermReference z_506;
  TermReference a_507;
  /**
   * k_511 starts a relay through l_511, m_511, n_511, o_511, p_511 and q_511. Each link is bound
   * to the previous link's value and checked for null before the next replacement is computed. All
   * of them therefore carry the annotated t_510 term, and an unbound link stops the nest.
   */
  TermReference k_511;
  TermReference j_507;
  TermReference k_507;
  TermReference h_507;
  TermReference i_507;
  TermReference l_511;
  TermReference g_502;
  TermReference r_507;
  TermReference s_507;
  TermReference p_507;
  TermReference q_507;
  TermReference m_511;
  TermReference h_502;
  TermReference z_507;
  TermReference a_508;
  TermReference x_507;
  TermReference y_507;
  TermReference n_511;
  TermReference i_502;
  TermReference k_508;
  TermReference l_508;
  TermReference g_508;
  TermReference h_508;
  TermReference o_511;
  TermReference j_502;
  TermReference u_508;
  TermReference v_508;
  TermReference s_508;
  TermReference t_508;
  TermReference p_511;
  TermReference k_502;
  TermReference l_502;
  TermReference m_502;
  TermReference f_509;
  TermReference g_509;
  TermReference d_509;
  TermReference e_509;
  TermReference q_511;
  /**
   * d_511 through j_511 hold the seven replaced strings that are spliced, in that order, between
   * editor_2 constants in the final join. Each one is bound only after its own string_replace
   * succeeds.
   */
  TermReference d_511;
  TermReference e_511;
  TermReference f_511;
  TermReference g_511;
  TermReference h_511;
  TermReference i_511;
  TermReference j_511;
  TermReference c_511;
  /**
   * b_511 holds the unannotated final join. n_502 receives its annotated form, and that annotated
   * term is also what invoke returns.
   */
  TermReference b_511;
  TermReference n_502;

  /**
   * Returns the annotated final string from the n_502 step. It returns null when a required
   * reference is unbound, when a conversion, replacement or join fails, or when a new value
   * disagrees with an already bound reference. The incoming term is kept in input and saved but
   * never passed to any call, so the result depends only on reference values and editor_2
   * constants. Nothing here clears a reference, so bindings made before a failure remain in place.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  { 
    // termFactory builds every list cell handed to concat_strings and performs each annotateTerm
    // call. It must come from the same context that is passed to the library strategies.
    ITermFactory termFactory = context.getFactory();
    // These locals hold intermediate terms for a single call only. All state that outlives the
    // call lives in the TermReference fields.
    IStrategoTerm input = null;
    IStrategoTerm attributes = null;
    IStrategoTerm saved = null;
    IStrategoTerm firstPart = null;
    IStrategoTerm secondPart = null;
    IStrategoTerm thirdPart = null;
    IStrategoTerm fourthPart = null;
    IStrategoTerm fifthPart = null;
    IStrategoTerm boundResult1 = null;
    IStrategoTerm boundResult2 = null;
    IStrategoTerm boundResult2Copy = null;
    IStrategoTerm boundResult2Copy2 = null;
    // Each stringN, searchN and subjectN triple feeds one string_replace call in the attribute
    // branch. searchN is editor_2.const6 in all nine of them, and only the replacement term
    // changes.
    IStrategoTerm string1 = null;
    IStrategoTerm search1 = null;
    IStrategoTerm subject1 = null;
    IStrategoTerm string2 = null;
    IStrategoTerm search2 = null;
    IStrategoTerm subject2 = null;
    IStrategoTerm string3 = null;
    IStrategoTerm search3 = null;
    IStrategoTerm subject3 = null;
    IStrategoTerm string4 = null;
    IStrategoTerm search4 = null;
    IStrategoTerm subject4 = null;
    IStrategoTerm string5 = null;
    IStrategoTerm search5 = null;
    IStrategoTerm subject5 = null;
    IStrategoTerm string6 = null;
    IStrategoTerm search6 = null;
    IStrategoTerm subject6 = null;
    IStrategoTerm string7 = null;
    IStrategoTerm search7 = null;
    IStrategoTerm subject7 = null;
    IStrategoTerm string8 = null;
    IStrategoTerm search8 = null;
    IStrategoTerm subject8 = null;
    IStrategoTerm string9 = null;
    IStrategoTerm search9 = null;
    IStrategoTerm subject9 = null;
    // input keeps the original term so that it can be restored after the get$Att$Ann_0_1 test,
    // which overwrites term with that strategy's answer.
    input = term;
    // If k_502 is unbound, control jumps to the outer else, which binds i_502, j_502 and l_502 to
    // editor_2.const2. The call still cannot succeed in that case, because the last stage tests
    // k_502 again and otherwise falls through to return null.
    if(this.k_502.value != null)
    { 
      attributes = this.k_502.value;
      // Only whether get$Att$Ann_0_1 returns null matters here. A non-null answer selects the
      // branch that builds c_502, i_502, j_502 and l_502 from the inputs. The answer itself is
      // discarded when term is reset to input on the next line.
      term = get$Att$Ann_0_1.instance.invoke(context, attributes, editor_2.const254);
      if(term != null)
      { 
        term = input;
        saved = term;
        // An unbound b_502 makes the call fail at this point, before any reference has been
        // written, so no partial bindings are left behind.
        if(this.b_502.value == null) 
        { 
          return null;
        }
        term = this.b_502.value;
        // Turn the value into a string; if that fails, report the failure with the current stack trace
        IStrategoTerm beforeConcat1 = term;
        // concat_strings succeeds only on a list of strings; for example, ["ab", "c"] gives "abc".
        // Any other term makes it return null. The next conversion is then tried on the original
        // value, which is why each fallback first restores term from beforeConcat1.
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null) 
        { 
          term = beforeConcat1;
          IStrategoTerm beforeIsString1 = term;
          // is_string hands back a term that already is a string unchanged, so a plain string
          // input passes through as itself.
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null) 
          { 
            term = beforeIsString1;
            IStrategoTerm beforeIntToString1 = term;
            // For an integer term such as 42, both concat_strings and is_string fail, and
            // int_to_string produces "42". A real term fails one step more and reaches
            // real_to_string.
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null) 
            { 
              term = beforeIntToString1;
              IStrategoTerm beforeRealToString1 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null) 
              { 
                term = beforeRealToString1;
                // failed keeps the value that could not be converted, because term is reused below
                // for the stack trace result and would otherwise lose it.
                IStrategoTerm failed = null;
                IStrategoTerm callers = null;
                IStrategoTerm trace = null;
                failed = term;
                // When no conversion applies, this primitive collects the current stack frame
                // names as a list. A null, non-list or empty answer makes invoke fail without
                // anything being reported.
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                { 
                  return null;
                }
                // tail drops the first frame name. For a list [f, g, h], the trace passed on is
                // [g, h].
                callers = ((IStrategoList)term).tail();
                trace = callers;
                // report_failure_0_2 receives the trace, the message term editor_2.const375 and
                // the unconvertible value. If it returns null, invoke fails. Otherwise its result
                // stands in for the string and flows into the replacement below.
                term = report_failure_0_2.instance.invoke(context, trace, editor_2.const375, failed);
                if(term == null) 
                { 
                  return null;
                }
              }
            }
          }
        }
        string1 = term;
        search1 = editor_2.const6;
        subject1 = string1;
        // Replaces occurrences of editor_2.const6 in the converted b_502 string by editor_2.const6
        // itself, so search and replacement are the same term. A null result from string_replace
        // still fails the call.
        term = string_replace_0_2.instance.invoke(context, subject1, search1, editor_2.const6);
        if(term == null)
        { 
          return null;
        }
        // firstPart becomes the head of the list that is joined into c_502.
        firstPart = term;
        term = saved;
        // d_502 is converted afresh three times: here for c_502 with replacement const395, at
        // thirdPart with const302, and after the branch for v_510. An unbound d_502 fails the call
        // at whichever of these is reached first.
        if(this.d_502.value == null) 
        { 
          return null;
        }
        term = this.d_502.value;
        IStrategoTerm beforeConcat2 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null) 
        { 
          term = beforeConcat2;
          IStrategoTerm beforeIsString2 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null) 
          { 
            term = beforeIsString2;
            IStrategoTerm beforeIntToString2 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null) 
            { 
              term = beforeIntToString2;
              IStrategoTerm beforeRealToString2 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null) 
              { 
                term = beforeRealToString2;
                IStrategoTerm failed = null;
                IStrategoTerm callers = null;
                IStrategoTerm trace = null;
                failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                { 
                  return null;
                }
                callers = ((IStrategoList)term).tail();
                trace = callers;
                term = report_failure_0_2.instance.invoke(context, trace, editor_2.const375, failed);
                if(term == null) 
                { 
                  return null;
                }
              }
            }
          }
        }
        string2 = term;
        search2 = editor_2.const6;
        subject2 = string2;
        // The d_502 string gets editor_2.const395 as its replacement, while the b_502 string got
        // const6. The two pieces of c_502 are therefore rewritten with different constants.
        term = string_replace_0_2.instance.invoke(context, subject2, search2, editor_2.const395);
        if(term == null)
        { 
          return null;
        }
        // Builds the list [firstPart, replaced d_502 | editor_2.constCons70] and lets
        // concat_strings join it. A null join returns null before c_502 is touched.
        term = termFactory.makeListCons(firstPart, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons70)); 
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null) 
        { 
          return null;
        }
        // The joined string gets its annotation list from editor_2.constNil0. The joins bound into
        // c_502, i_502, j_502 and l_502 are each annotated this way before binding.
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        // Match-or-bind: an empty c_502 takes the new term, and a bound one must be the same
        // object or match it, otherwise invoke fails. For example, if c_502 already holds "x" and
        // the join yields "x", the call continues; if the join yields "y", it fails.
        if(this.c_502.value == null)
        { 
          this.c_502.value = term;
        }
        else if(this.c_502.value != term && !this.c_502.value.match(term))
        { 
          return null;
        }
        if(this.c_502.value == null)
        { 
          return null;
        }
        // From here on, term is c_502's value, which may be an earlier binding rather than the
        // term just built. It is converted again and rewritten with const397 to form the tail of
        // i_502.
        term = this.c_502.value;
        IStrategoTerm beforeConcat3 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null) 
        { 
          term = beforeConcat3;
          IStrategoTerm beforeIsString3 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null) 
          { 
            term = beforeIsString3;
            IStrategoTerm beforeIntToString3 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null) 
            { 
              term = beforeIntToString3;
              IStrategoTerm beforeRealToString3 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null) 
              { 
                term = beforeRealToString3;
                IStrategoTerm failed = null;
                IStrategoTerm callers = null;
                IStrategoTerm trace = null;
                failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                { 
                  return null;
                }
                callers = ((IStrategoList)term).tail();
                trace = callers;
                term = report_failure_0_2.instance.invoke(context, trace, editor_2.const375, failed);
                if(term == null) 
                { 
                  return null;
                }
              }
            }
          }
        }
        string3 = term;
        search3 = editor_2.const6;
        subject3 = string3;
        term = string_replace_0_2.instance.invoke(context, subject3, search3, editor_2.const397);
        if(term == null)
        { 
          return null;
        }
        // The list [const399, const397 rewrite of c_502 | constCons71] is joined and then
        // annotated. i_502 takes the result unless it was already bound to a matching term.
        term = termFactory.makeListCons(editor_2.const399, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons71)); 
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null) 
        { 
          return null;
        }
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        // i_502 is written here and in both const2 fallbacks. It is read again near the end, where
        // its string becomes the subject for h_511.
        if(this.i_502.value == null)
        { 
          this.i_502.value = term;
        }
        else if(this.i_502.value != term && !this.i_502.value.match(term))
        { 
          return null;
        }
        boundResult1 = term;
        if(this.h_502.value == null) 
        { 
          return null;
        }
        // h_502 is converted five times in this method: for secondPart, fourthPart, w_510, e_511
        // and g_511. Each use pairs it with a different replacement or role.
        term = this.h_502.value;
        IStrategoTerm beforeConcat4 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null) 
        { 
          term = beforeConcat4;
          IStrategoTerm beforeIsString4 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null) 
          { 
            term = beforeIsString4;
            IStrategoTerm beforeIntToString4 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null) 
            { 
              term = beforeIntToString4;
              IStrategoTerm beforeRealToString4 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null) 
              { 
                term = beforeRealToString4;
                IStrategoTerm failed = null;
                IStrategoTerm callers = null;
                IStrategoTerm trace = null;
                failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                { 
                  return null;
                }
                callers = ((IStrategoList)term).tail();
                trace = callers;
                term = report_failure_0_2.instance.invoke(context, trace, editor_2.const375, failed);
                if(term == null) 
                { 
                  return null;
                }
              }
            }
          }
        }
        string4 = term;
        search4 = editor_2.const6;
        subject4 = string4;
        // secondPart is the h_502 string with const6 replaced by const343. In j_502 it sits
        // between editor_2.const402 and const401.
        term = string_replace_0_2.instance.invoke(context, subject4, search4, editor_2.const343);
        if(term == null)
        { 
          return null;
        }
        secondPart = term;
        term = boundResult1;
        if(this.c_502.value == null) 
        { 
          return null;
        }
        // c_502 is read a second time. Rewritten with const193, it becomes the last string element
        // of j_502.
        term = this.c_502.value;
        IStrategoTerm beforeConcat5 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null) 
        { 
          term = beforeConcat5;
          IStrategoTerm beforeIsString5 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null) 
          { 
            term = beforeIsString5;
            IStrategoTerm beforeIntToString5 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null) 
            { 
              term = beforeIntToString5;
              IStrategoTerm beforeRealToString5 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null) 
              { 
                term = beforeRealToString5;
                IStrategoTerm failed = null;
                IStrategoTerm callers = null;
                IStrategoTerm trace = null;
                failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                { 
                  return null;
                }
                callers = ((IStrategoList)term).tail();
                trace = callers;
                term = report_failure_0_2.instance.invoke(context, trace, editor_2.const375, failed);
                if(term == null) 
                { 
                  return null;
                }
              }
            }
          }
        }
        string5 = term;
        search5 = editor_2.const6;
        subject5 = string5;
        term = string_replace_0_2.instance.invoke(context, subject5, search5, editor_2.const193);
        if(term == null)
        { 
          return null;
        }
        // The join order is const402, secondPart, const401, the replaced c_502, and then the
        // elements of constCons72. concat_strings keeps list order, so moving an element changes
        // the resulting string.
        term = termFactory.makeListCons(editor_2.const402, termFactory.makeListCons(secondPart, termFactory.makeListCons(editor_2.const401, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons72)))); 
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null) 
        { 
          return null;
        }
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        // j_502 is bound in the same way as c_502 and i_502. Near the end its string becomes the
        // subject for i_511.
        if(this.j_502.value == null)
        { 
          this.j_502.value = term;
        }
        else if(this.j_502.value != term && !this.j_502.value.match(term))
        { 
          return null;
        }
        boundResult2 = term;
        if(this.d_502.value == null) 
        { 
          return null;
        }
        // thirdPart repeats the computation that later produces v_510: d_502 is converted, then
        // const6 is replaced by const302.
        term = this.d_502.value;
        IStrategoTerm beforeConcat6 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null) 
        { 
          term = beforeConcat6;
          IStrategoTerm beforeIsString6 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null) 
          { 
            term = beforeIsString6;
            IStrategoTerm beforeIntToString6 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null) 
            { 
              term = beforeIntToString6;
              IStrategoTerm beforeRealToString6 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null) 
              { 
                term = beforeRealToString6;
                IStrategoTerm failed = null;
                IStrategoTerm callers = null;
                IStrategoTerm trace = null;
                failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                { 
                  return null;
                }
                callers = ((IStrategoList)term).tail();
                trace = callers;
                term = report_failure_0_2.instance.invoke(context, trace, editor_2.const375, failed);
                if(term == null) 
                { 
                  return null;
                }
              }
            }
          }
        }
        string6 = term;
        search6 = editor_2.const6;
        subject6 = string6;
        term = string_replace_0_2.instance.invoke(context, subject6, search6, editor_2.const302);
        if(term == null)
        { 
          return null;
        }
        thirdPart = term;
        term = boundResult2;
        boundResult2Copy = boundResult2;
        if(this.h_502.value == null) 
        { 
          return null;
        }
        // fourthPart is the h_502 string with const193 as replacement. The same pair is used again
        // later for w_510.
        term = this.h_502.value;
        IStrategoTerm beforeConcat7 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null) 
        { 
          term = beforeConcat7;
          IStrategoTerm beforeIsString7 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null) 
          { 
            term = beforeIsString7;
            IStrategoTerm beforeIntToString7 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null) 
            { 
              term = beforeIntToString7;
              IStrategoTerm beforeRealToString7 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null) 
              { 
                term = beforeRealToString7;
                IStrategoTerm failed = null;
                IStrategoTerm callers = null;
                IStrategoTerm trace = null;
                failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                { 
                  return null;
                }
                callers = ((IStrategoList)term).tail();
                trace = callers;
                term = report_failure_0_2.instance.invoke(context, trace, editor_2.const375, failed);
                if(term == null) 
                { 
                  return null;
                }
              }
            }
          }
        }
        string7 = term;
        search7 = editor_2.const6;
        subject7 = string7;
        term = string_replace_0_2.instance.invoke(context, subject7, search7, editor_2.const193);
        if(term == null)
        { 
          return null;
        }
        fourthPart = term;
        term = boundResult2Copy;
        boundResult2Copy2 = boundResult2Copy;
        if(this.e_502.value == null) 
        { 
          return null;
        }
        // fifthPart is the e_502 string with const403 as replacement, the same pair that later
        // yields x_510. An unbound e_502 fails the call here.
        term = this.e_502.value;
        IStrategoTerm beforeConcat8 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null) 
        { 
          term = beforeConcat8;
          IStrategoTerm beforeIsString8 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null) 
          { 
            term = beforeIsString8;
            IStrategoTerm beforeIntToString8 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null) 
            { 
              term = beforeIntToString8;
              IStrategoTerm beforeRealToString8 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null) 
              { 
                term = beforeRealToString8;
                IStrategoTerm failed = null;
                IStrategoTerm callers = null;
                IStrategoTerm trace = null;
                failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                { 
                  return null;
                }
                callers = ((IStrategoList)term).tail();
                trace = callers;
                term = report_failure_0_2.instance.invoke(context, trace, editor_2.const375, failed);
                if(term == null) 
                { 
                  return null;
                }
              }
            }
          }
        }
        string8 = term;
        search8 = editor_2.const6;
        subject8 = string8;
        term = string_replace_0_2.instance.invoke(context, subject8, search8, editor_2.const403);
        if(term == null)
        { 
          return null;
        }
        fifthPart = term;
        term = boundResult2Copy2;
        if(this.c_502.value == null) 
        { 
          return null;
        }
        // c_502 is read a third time and rewritten with const177 to supply the tail of l_502.
        term = this.c_502.value;
        IStrategoTerm beforeConcat9 = term;
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null) 
        { 
          term = beforeConcat9;
          IStrategoTerm beforeIsString9 = term;
          term = is_string_0_0.instance.invoke(context, term);
          if(term == null) 
          { 
            term = beforeIsString9;
            IStrategoTerm beforeIntToString9 = term;
            term = int_to_string_0_0.instance.invoke(context, term);
            if(term == null) 
            { 
              term = beforeIntToString9;
              IStrategoTerm beforeRealToString9 = term;
              term = real_to_string_0_0.instance.invoke(context, term);
              if(term == null) 
              { 
                term = beforeRealToString9;
                IStrategoTerm failed = null;
                IStrategoTerm callers = null;
                IStrategoTerm trace = null;
                failed = term;
                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                { 
                  return null;
                }
                callers = ((IStrategoList)term).tail();
                trace = callers;
                term = report_failure_0_2.instance.invoke(context, trace, editor_2.const375, failed);
                if(term == null) 
                { 
                  return null;
                }
              }
            }
          }
        }
        string9 = term;
        search9 = editor_2.const6;
        subject9 = string9;
        term = string_replace_0_2.instance.invoke(context, subject9, search9, editor_2.const177);
        if(term == null)
        { 
          return null;
        }
        // l_502 is joined from const406, thirdPart, const405, fourthPart, const385, fifthPart,
        // const399, the const177 rewrite of c_502, and constCons73. The t_510 join later places
        // const405 and const385 between the same three replaced strings, so the two joins share
        // that middle run.
        term = termFactory.makeListCons(editor_2.const406, termFactory.makeListCons(thirdPart, termFactory.makeListCons(editor_2.const405, termFactory.makeListCons(fourthPart, termFactory.makeListCons(editor_2.const385, termFactory.makeListCons(fifthPart, termFactory.makeListCons(editor_2.const399, termFactory.makeListCons(term, (IStrategoList)editor_2.constCons73)))))))); 
        term = concat_strings_0_0.instance.invoke(context, term);
        if(term == null) 
        { 
          return null;
        }
        term = termFactory.annotateTerm(term, Term.checkListAnnos(termFactory, editor_2.constNil0));
        // Binding l_502 ends the branch. term then holds the joined l_502 string, which u_510 and
        // y_510 receive below.
        if(this.l_502.value == null)
        { 
          this.l_502.value = term;
        }
        else if(this.l_502.value != term && !this.l_502.value.match(term))
        { 
          return null;
        }
      }
      else
      { 
        // Fallback when get$Att$Ann_0_1 returns null: i_502, j_502 and l_502 each take
        // editor_2.const2 or must already match it. term is left as const2 for u_510 and y_510.
        term = editor_2.const2;
        if(this.i_502.value == null)
        { 
          this.i_502.value = term;
        }
        else if(this.i_502.value != term && !this.i_502.value.match(term))
        { 
          return null;
        }
        term = editor_2.const2;
        if(this.j_502.value == null)
        { 
          this.j_502.value = term;
        }
        else if(this.j_502.value != term && !this.j_502.value.match(term))
        { 
          return null;
        }
        term = editor_2.const2;
        if(this.l_502.value == null)
        { 
          this.l_502.value = term;
        }
        else if(this.l_502.value != term && !this.l_502.value.match(term))
        { 
          return null;
        }
      }
    }
    else
    { 
      // The same fallback for an unbound k_502. These bindings remain even though this path later
      // fails at the second k_502 test.
      term = editor_2.const2;
      if(this.i_502.value == null)
      { 
        this.i_502.value = term;
      }
      else if(this.i_502.value != term && !this.i_502.value.match(term))
      { 
        return null;
      }
      term = editor_2.const2;
      if(this.j_502.value == null)
      { 
        this.j_502.value = term;
      }
      else if(this.j_502.value != term && !this.j_502.value.match(term))
      { 
        return null;
      }
      term = editor_2.const2;
      if(this.l_502.value == null)
      { 
        this.l_502.value = term;
      }
      else if(this.l_502.value != term && !this.l_502.value.match(term))
      { 
        return null;
      }
    }
    // u_510 and y_510 both take the term left by the branch above. That is the annotated l_502
    // string when the attribute test passed, and editor_2.const2 otherwise.
    if(this.u_510.value == null)
    { 
      this.u_510.value = term;
    }
    else if(this.u_510.value != term && !this.u_510.value.match(term))
    { 
      return null;
    }
    if(this.y_510.value == null)
    { 
      this.y_510.value = term;
    }
    else if(this.y_510.value != term && !this.y_510.value.match(term))
    { 
      return null;
    }
    // From here on, each step runs only if its reference is bound and the step before it
    // succeeded. A failed step no longer returns at once; it skips the rest of the nest and
    // reaches the final return null. A mismatch with an already bound reference still returns null
    // immediately.
    if(this.d_502.value != null)
    { 
      term = this.d_502.value;
      IStrategoTerm beforeConcat10 = term;
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null) 
      { 
        term = beforeConcat10;
        IStrategoTerm beforeIsString10 = term;
        term = is_string_0_0.instance.invoke(context, term);
        if(term == null) 
        { 
          term = beforeIsString10;
          IStrategoTerm beforeIntToString10 = term;
          term = int_to_string_0_0.instance.invoke(context, term);
          if(term == null) 
          { 
            term = beforeIntToString10;
            IStrategoTerm beforeRealToString10 = term;
            term = real_to_string_0_0.instance.invoke(context, term);
            if(term == null) 
            { 
              term = beforeRealToString10;
              IStrategoTerm failed = null;
              IStrategoTerm callers = null;
              IStrategoTerm trace = null;
              failed = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
              { 
                return null;
              }
              callers = ((IStrategoList)term).tail();
              trace = callers;
              term = report_failure_0_2.instance.invoke(context, trace, editor_2.const375, failed);
              if(term == null) 
              { 
                return null;
              }
            }
          }
        }
      }
      // d_506 gets the d_502 string, or must already be equal to it. b_506 and c_506 then fix the
      // search and replacement terms for v_510.
      if(this.d_506.value == null)
      { 
        this.d_506.value = term;
      }
      else if(this.d_506.value != term && !this.d_506.value.match(term))
      { 
        return null;
      }
      term = editor_2.const6;
      // If b_506 was bound before the call to a term that does not match const6, invoke returns
      // null here, so the search term used below is always const6.
      if(this.b_506.value == null)
      { 
        this.b_506.value = term;
      }
      else if(this.b_506.value != term && !this.b_506.value.match(term))
      { 
        return null;
      }
      if(this.d_506.value != null)
      { 
        term = this.d_506.value;
        if(this.e_506.value == null)
        { 
          this.e_506.value = term;
        }
        else if(this.e_506.value != term && !this.e_506.value.match(term))
        { 
          return null;
        }
        term = editor_2.const302;
        if(this.c_506.value == null)
        { 
          this.c_506.value = term;
        }
        else if(this.c_506.value != term && !this.c_506.value.match(term))
        { 
          return null;
        }
        if(this.e_506.value != null)
        { 
          // v_510 is the d_502 string with const6 replaced by const302. It has the same value as
          // thirdPart whenever the attribute branch ran.
          term = string_replace_0_2.instance.invoke(context, this.e_506.value, this.b_506.value, this.c_506.value);
          if(term != null)
          { 
            if(this.v_510.value == null)
            { 
              this.v_510.value = term;
            }
            else if(this.v_510.value != term && !this.v_510.value.match(term))
            { 
              return null;
            }
            // y_510 gates the next stage and is copied into z_510. With the const2 fallback, y_510
            // holds const2, which does not prevent continuing.
            if(this.y_510.value != null)
            { 
              term = this.y_510.value;
              if(this.z_510.value == null)
              { 
                this.z_510.value = term;
              }
              else if(this.z_510.value != term && !this.z_510.value.match(term))
              { 
                return null;
              }
              // w_510 is computed from h_502 with const193 as replacement, the same pair that
              // produced fourthPart.
              if(this.h_502.value != null)
              { 
                term = this.h_502.value;
                IStrategoTerm beforeConcat11 = term;
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term == null) 
                { 
                  term = beforeConcat11;
                  IStrategoTerm beforeIsString11 = term;
                  term = is_string_0_0.instance.invoke(context, term);
                  if(term == null) 
                  { 
                    term = beforeIsString11;
                    IStrategoTerm beforeIntToString11 = term;
                    term = int_to_string_0_0.instance.invoke(context, term);
                    if(term == null) 
                    { 
                      term = beforeIntToString11;
                      IStrategoTerm beforeRealToString11 = term;
                      term = real_to_string_0_0.instance.invoke(context, term);
                      if(term == null) 
                      { 
                        term = beforeRealToString11;
                        IStrategoTerm failed = null;
                        IStrategoTerm callers = null;
                        IStrategoTerm trace = null;
                        failed = term;
                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                        { 
                          return null;
                        }
                        callers = ((IStrategoList)term).tail();
                        trace = callers;
                        term = report_failure_0_2.instance.invoke(context, trace, editor_2.const375, failed);
                        if(term == null) 
                        { 
                          return null;
                        }
                      }
                    }
                  }
                }
                // l_506 holds the converted h_502 string. Its copy m_506 is the subject actually
                // passed to string_replace, after k_506 has been fixed to const193.
                if(this.l_506.value == null)
                { 
                  this.l_506.value = term;
                }
                else if(this.l_506.value != term && !this.l_506.value.match(term))
                { 
                  return null;
                }
                term = editor_2.const6;
                if(this.j_506.value == null)
                { 
                  this.j_506.value = term;
                }
                else if(this.j_506.value != term && !this.j_506.value.match(term))
                { 
                  return null;
                }
                if(this.l_506.value != null)
                { 
                  term = this.l_506.value;
                  if(this.m_506.value == null)
                  { 
                    this.m_506.value = term;
                  }
                  else if(this.m_506.value != term && !this.m_506.value.match(term))
                  { 
                    return null;
                  }
                  term = editor_2.const193;
                  if(this.k_506.value == null)
                  { 
                    this.k_506.value = term;
                  }
                  else if(this.k_506.value != term && !this.k_506.value.match(term))
                  { 
                    return null;
                  }
                  if(this.m_506.value != null)
                  { 
                    term = string_replace_0_2.instance.invoke(context, this.m_506.value, this.j_506.value, this.k_506.value);
                    if(term != null)
                    { 
                      if(this.w_510.value == null)
                      { 
                        this.w_510.value = term;
                      }
                      else if(this.w_510.value != term && !this.w_510.value.match(term))
                      { 
                        return null;
                      }
                      // z_510 is copied into a_511, which gates the join of v_510, w_510 and
                      // x_510.
                      if(this.z_510.value != null)
                      { 
                        term = this.z_510.value;
                        if(this.a_511.value == null)
                        { 
                          this.a_511.value = term;
                        }
                        else if(this.a_511.value != term && !this.a_511.value.match(term))
                        { 
                          return null;
                        }
                        // x_510 comes from e_502 with const403 as replacement, the same pair that
                        // produced fifthPart.
                        if(this.e_502.value != null)
                        { 
                          term = this.e_502.value;
                          IStrategoTerm beforeConcat12 = term;
                          term = concat_strings_0_0.instance.invoke(context, term);
                          if(term == null) 
                          { 
                            term = beforeConcat12;
                            IStrategoTerm beforeIsString12 = term;
                            term = is_string_0_0.instance.invoke(context, term);
                            if(term == null) 
                            { 
                              term = beforeIsString12;
                              IStrategoTerm beforeIntToString12 = term;
                              term = int_to_string_0_0.instance.invoke(context, term);
                              if(term == null) 
                              { 
                                term = beforeIntToString12;
                                IStrategoTerm beforeRealToString12 = term;
                                term = real_to_string_0_0.instance.invoke(context, term);
                                if(term == null) 
                                { 
                                  term = beforeRealToString12;
                                  IStrategoTerm failed = null;
                                  IStrategoTerm callers = null;
                                  IStrategoTerm trace = null;
                                  failed = term;
                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                  { 
                                    return null;
                                  }
                                  callers = ((IStrategoList)term).tail();
                                  trace = callers;
                                  term = report_failure_0_2.instance.invoke(context, trace, editor_2.const375, failed);
                                  if(term == null) 
                                  { 
                                    return null;
                                  }
                                }
                              }
                            }
                          }
                          if(this.t_506.value == null)
                          { 
                            this.t_506.value = term;
                          }
                          else if(this.t_506.value != term && !this.t_506.value.match(term))
                          { 
                            return null;
                          }
                          term = editor_2.const6;
                          if(this.r_506.value == null)
                          { 
                            this.r_506.value = term;
                          }
                          else if(this.r_506.value != term && !this.r_506.value.match(term))
                          { 
                            return null;
                          }
                          if(this.t_506.value != null)
                          { 
                            term = this.t_506.value;
                            if(this.u_506.value == null)
                            { 
                              this.u_506.value = term;
                            }
                            else if(this.u_506.value != term && !this.u_506.value.match(term))
                            { 
                              return null;
                            }
                            term = editor_2.const403;
                            if(this.s_506.value == null)
                            { 
                              this.s_506.value = term;
                            }
                            else if(this.s_506.value != term && !this.s_506.value.match(term))
                            { 
                              return null;
                            }
                            if(this.u_506.value != null)
                            { 
                              // The subject comes from u_506, a copy of t_506, together with
                              // search r_506 and replacement s_506. Its result becomes x_510.
                              term = string_replace_0_2.instance.invoke(context, this.u_506.value, this.r_506.value, this.s_506.value);
                              if(term != null)
                              { 
                                if(this.x_510.value == null)
                                { 
                                  this.x_510.value = term;
                                }
                                else if(this.x_510.value != term && !this.x_510.value.match(term))
                                { 
                                  return null;
                                }
                                if(this.a_511.value != null)
                                { 
                                  term = this.a_511.value;
                                  // All three replaced strings must be present. If any one is
                                  // null, the nest is left and invoke returns null.
                                  if(this.v_510.value != null && this.w_510.value != null && this.x_510.value != null)
                                  { 
                                    // t_510 is the join of [const407, v_510, const405, w_510,
                                    // const385, x_510 | constCons23]. It differs from l_502 in its
                                    // leading constant and its tail.
                                    term = termFactory.makeListCons(editor_2.const407, termFactory.makeListCons(this.v_510.value, termFactory.makeListCons(editor_2.const405, termFactory.makeListCons(this.w_510.value, termFactory.makeListCons(editor_2.const385, termFactory.makeListCons(this.x_510.value, (IStrategoList)editor_2.constCons23)))))); 
                                    term = concat_strings_0_0.instance.invoke(context, term);
                                    if(term != null) 
                                    { 
                                      if(this.t_510.value == null)
                                      { 
                                        this.t_510.value = term;
                                      }
                                      else if(this.t_510.value != term && !this.t_510.value.match(term))
                                      { 
                                        return null;
                                      }
                                      // u_510 only needs to be bound at this point. term is
                                      // replaced by the annotated t_510 on the following lines.
                                      if(this.u_510.value != null)
                                      { 
                                        term = this.u_510.value;
                                        if(this.t_510.value != null)
                                        { 
                                          // m_502 receives the annotated t_510. When the second
                                          // attribute test succeeds, m_502 and l_502 are later
                                          // joined around a const6 element.
                                          term = termFactory.annotateTerm(this.t_510.value, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                          if(this.m_502.value == null)
                                          { 
                                            this.m_502.value = term;
                                          }
                                          else if(this.m_502.value != term && !this.m_502.value.match(term))
                                          { 
                                            return null;
                                          }
                                          // c_511 and k_511 take the same annotated term. c_511 is
                                          // tested just before the final result is annotated, and
                                          // k_511 starts the relay that gates each remaining
                                          // replacement.
                                          if(this.c_511.value == null)
                                          { 
                                            this.c_511.value = term;
                                          }
                                          else if(this.c_511.value != term && !this.c_511.value.match(term))
                                          { 
                                            return null;
                                          }
                                          if(this.k_511.value == null)
                                          { 
                                            this.k_511.value = term;
                                          }
                                          else if(this.k_511.value != term && !this.k_511.value.match(term))
                                          { 
                                            return null;
                                          }
                                          // f_502 feeds d_511, the first replaced string of the
                                          // final join, with const318 as its replacement.
                                          if(this.f_502.value != null)
                                          { 
                                            term = this.f_502.value;
                                            IStrategoTerm beforeConcat13 = term;
                                            term = concat_strings_0_0.instance.invoke(context, term);
                                            if(term == null) 
                                            { 
                                              term = beforeConcat13;
                                              IStrategoTerm beforeIsString13 = term;
                                              term = is_string_0_0.instance.invoke(context, term);
                                              if(term == null) 
                                              { 
                                                term = beforeIsString13;
                                                IStrategoTerm beforeIntToString13 = term;
                                                term = int_to_string_0_0.instance.invoke(context, term);
                                                if(term == null) 
                                                { 
                                                  term = beforeIntToString13;
                                                  IStrategoTerm beforeRealToString13 = term;
                                                  term = real_to_string_0_0.instance.invoke(context, term);
                                                  if(term == null) 
                                                  { 
                                                    term = beforeRealToString13;
                                                    IStrategoTerm failed = null;
                                                    IStrategoTerm callers = null;
                                                    IStrategoTerm trace = null;
                                                    failed = term;
                                                    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                    if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                    { 
                                                      return null;
                                                    }
                                                    callers = ((IStrategoList)term).tail();
                                                    trace = callers;
                                                    term = report_failure_0_2.instance.invoke(context, trace, editor_2.const375, failed);
                                                    if(term == null) 
                                                    { 
                                                      return null;
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                            if(this.b_507.value == null)
                                            { 
                                              this.b_507.value = term;
                                            }
                                            else if(this.b_507.value != term && !this.b_507.value.match(term))
                                            { 
                                              return null;
                                            }
                                            term = editor_2.const6;
                                            if(this.z_506.value == null)
                                            { 
                                              this.z_506.value = term;
                                            }
                                            else if(this.z_506.value != term && !this.z_506.value.match(term))
                                            { 
                                              return null;
                                            }
                                            if(this.b_507.value != null)
                                            { 
                                              term = this.b_507.value;
                                              if(this.c_507.value == null)
                                              { 
                                                this.c_507.value = term;
                                              }
                                              else if(this.c_507.value != term && !this.c_507.value.match(term))
                                              { 
                                                return null;
                                              }
                                              // const318 is the replacement here, and it is used
                                              // again for g_511 from h_502. A pre-bound a_507 must
                                              // match it.
                                              term = editor_2.const318;
                                              if(this.a_507.value == null)
                                              { 
                                                this.a_507.value = term;
                                              }
                                              else if(this.a_507.value != term && !this.a_507.value.match(term))
                                              { 
                                                return null;
                                              }
                                              if(this.c_507.value != null)
                                              { 
                                                term = string_replace_0_2.instance.invoke(context, this.c_507.value, this.z_506.value, this.a_507.value);
                                                if(term != null)
                                                { 
                                                  if(this.d_511.value == null)
                                                  { 
                                                    this.d_511.value = term;
                                                  }
                                                  else if(this.d_511.value != term && !this.d_511.value.match(term))
                                                  { 
                                                    return null;
                                                  }
                                                  // l_511 copies k_511 and gates the e_511 stage.
                                                  if(this.k_511.value != null)
                                                  { 
                                                    term = this.k_511.value;
                                                    if(this.l_511.value == null)
                                                    { 
                                                      this.l_511.value = term;
                                                    }
                                                    else if(this.l_511.value != term && !this.l_511.value.match(term))
                                                    { 
                                                      return null;
                                                    }
                                                    // e_511 is the h_502 string with const384 as
                                                    // replacement. g_502 gets the same replacement for
                                                    // f_511.
                                                    if(this.h_502.value != null)
                                                    { 
                                                      term = this.h_502.value;
                                                      IStrategoTerm beforeConcat14 = term;
                                                      term = concat_strings_0_0.instance.invoke(context, term);
                                                      if(term == null) 
                                                      { 
                                                        term = beforeConcat14;
                                                        IStrategoTerm beforeIsString14 = term;
                                                        term = is_string_0_0.instance.invoke(context, term);
                                                        if(term == null) 
                                                        { 
                                                          term = beforeIsString14;
                                                          IStrategoTerm beforeIntToString14 = term;
                                                          term = int_to_string_0_0.instance.invoke(context, term);
                                                          if(term == null) 
                                                          { 
                                                            term = beforeIntToString14;
                                                            IStrategoTerm beforeRealToString14 = term;
                                                            term = real_to_string_0_0.instance.invoke(context, term);
                                                            if(term == null) 
                                                            { 
                                                              term = beforeRealToString14;
                                                              IStrategoTerm failed = null;
                                                              IStrategoTerm callers = null;
                                                              IStrategoTerm trace = null;
                                                              failed = term;
                                                              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                              if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                              { 
                                                                return null;
                                                              }
                                                              callers = ((IStrategoList)term).tail();
                                                              trace = callers;
                                                              term = report_failure_0_2.instance.invoke(context, trace, editor_2.const375, failed);
                                                              if(term == null) 
                                                              { 
                                                                return null;
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                      if(this.j_507.value == null)
                                                      { 
                                                        this.j_507.value = term;
                                                      }
                                                      else if(this.j_507.value != term && !this.j_507.value.match(term))
                                                      { 
                                                        return null;
                                                      }
                                                      term = editor_2.const6;
                                                      if(this.h_507.value == null)
                                                      { 
                                                        this.h_507.value = term;
                                                      }
                                                      else if(this.h_507.value != term && !this.h_507.value.match(term))
                                                      { 
                                                        return null;
                                                      }
                                                      if(this.j_507.value != null)
                                                      { 
                                                        term = this.j_507.value;
                                                        if(this.k_507.value == null)
                                                        { 
                                                          this.k_507.value = term;
                                                        }
                                                        else if(this.k_507.value != term && !this.k_507.value.match(term))
                                                        { 
                                                          return null;
                                                        }
                                                        // i_507 fixes const384 as the replacement for e_511.
                                                        // j_507 holds the converted h_502 string and k_507
                                                        // is its copy used as subject.
                                                        term = editor_2.const384;
                                                        if(this.i_507.value == null)
                                                        { 
                                                          this.i_507.value = term;
                                                        }
                                                        else if(this.i_507.value != term && !this.i_507.value.match(term))
                                                        { 
                                                          return null;
                                                        }
                                                        if(this.k_507.value != null)
                                                        { 
                                                          term = string_replace_0_2.instance.invoke(context, this.k_507.value, this.h_507.value, this.i_507.value);
                                                          if(term != null)
                                                          { 
                                                            if(this.e_511.value == null)
                                                            { 
                                                              this.e_511.value = term;
                                                            }
                                                            else if(this.e_511.value != term && !this.e_511.value.match(term))
                                                            { 
                                                              return null;
                                                            }
                                                            if(this.l_511.value != null)
                                                            { 
                                                              term = this.l_511.value;
                                                              if(this.m_511.value == null)
                                                              { 
                                                                this.m_511.value = term;
                                                              }
                                                              else if(this.m_511.value != term && !this.m_511.value.match(term))
                                                              { 
                                                                return null;
                                                              }
                                                              // g_502 is read only here, and only for f_511. An
                                                              // unbound g_502 ends the nest and makes the call
                                                              // fail.
                                                              if(this.g_502.value != null)
                                                              { 
                                                                term = this.g_502.value;
                                                                IStrategoTerm beforeConcat15 = term;
                                                                term = concat_strings_0_0.instance.invoke(context, term);
                                                                if(term == null) 
                                                                { 
                                                                  term = beforeConcat15;
                                                                  IStrategoTerm beforeIsString15 = term;
                                                                  term = is_string_0_0.instance.invoke(context, term);
                                                                  if(term == null) 
                                                                  { 
                                                                    term = beforeIsString15;
                                                                    IStrategoTerm beforeIntToString15 = term;
                                                                    term = int_to_string_0_0.instance.invoke(context, term);
                                                                    if(term == null) 
                                                                    { 
                                                                      term = beforeIntToString15;
                                                                      IStrategoTerm beforeRealToString15 = term;
                                                                      term = real_to_string_0_0.instance.invoke(context, term);
                                                                      if(term == null) 
                                                                      { 
                                                                        term = beforeRealToString15;
                                                                        IStrategoTerm failed = null;
                                                                        IStrategoTerm callers = null;
                                                                        IStrategoTerm trace = null;
                                                                        failed = term;
                                                                        term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                        if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                        { 
                                                                          return null;
                                                                        }
                                                                        callers = ((IStrategoList)term).tail();
                                                                        trace = callers;
                                                                        term = report_failure_0_2.instance.invoke(context, trace, editor_2.const375, failed);
                                                                        if(term == null) 
                                                                        { 
                                                                          return null;
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                                if(this.r_507.value == null)
                                                                { 
                                                                  this.r_507.value = term;
                                                                }
                                                                else if(this.r_507.value != term && !this.r_507.value.match(term))
                                                                { 
                                                                  return null;
                                                                }
                                                                term = editor_2.const6;
                                                                if(this.p_507.value == null)
                                                                { 
                                                                  this.p_507.value = term;
                                                                }
                                                                else if(this.p_507.value != term && !this.p_507.value.match(term))
                                                                { 
                                                                  return null;
                                                                }
                                                                if(this.r_507.value != null)
                                                                { 
                                                                  term = this.r_507.value;
                                                                  if(this.s_507.value == null)
                                                                  { 
                                                                    this.s_507.value = term;
                                                                  }
                                                                  else if(this.s_507.value != term && !this.s_507.value.match(term))
                                                                  { 
                                                                    return null;
                                                                  }
                                                                  // q_507 fixes const384 as the replacement for f_511,
                                                                  // so e_511 and f_511 differ only in their source
                                                                  // references.
                                                                  term = editor_2.const384;
                                                                  if(this.q_507.value == null)
                                                                  { 
                                                                    this.q_507.value = term;
                                                                  }
                                                                  else if(this.q_507.value != term && !this.q_507.value.match(term))
                                                                  { 
                                                                    return null;
                                                                  }
                                                                  if(this.s_507.value != null)
                                                                  { 
                                                                    term = string_replace_0_2.instance.invoke(context, this.s_507.value, this.p_507.value, this.q_507.value);
                                                                    if(term != null)
                                                                    { 
                                                                      if(this.f_511.value == null)
                                                                      { 
                                                                        this.f_511.value = term;
                                                                      }
                                                                      else if(this.f_511.value != term && !this.f_511.value.match(term))
                                                                      { 
                                                                        return null;
                                                                      }
                                                                      if(this.m_511.value != null)
                                                                      { 
                                                                        term = this.m_511.value;
                                                                        if(this.n_511.value == null)
                                                                        { 
                                                                          this.n_511.value = term;
                                                                        }
                                                                        else if(this.n_511.value != term && !this.n_511.value.match(term))
                                                                        { 
                                                                          return null;
                                                                        }
                                                                        // h_502 is converted a fifth time, now for g_511
                                                                        // with const318 as replacement.
                                                                        if(this.h_502.value != null)
                                                                        { 
                                                                          term = this.h_502.value;
                                                                          IStrategoTerm beforeConcat16 = term;
                                                                          term = concat_strings_0_0.instance.invoke(context, term);
                                                                          if(term == null) 
                                                                          { 
                                                                            term = beforeConcat16;
                                                                            IStrategoTerm beforeIsString16 = term;
                                                                            term = is_string_0_0.instance.invoke(context, term);
                                                                            if(term == null) 
                                                                            { 
                                                                              term = beforeIsString16;
                                                                              IStrategoTerm beforeIntToString16 = term;
                                                                              term = int_to_string_0_0.instance.invoke(context, term);
                                                                              if(term == null) 
                                                                              { 
                                                                                term = beforeIntToString16;
                                                                                IStrategoTerm beforeRealToString16 = term;
                                                                                term = real_to_string_0_0.instance.invoke(context, term);
                                                                                if(term == null) 
                                                                                { 
                                                                                  term = beforeRealToString16;
                                                                                  IStrategoTerm failed = null;
                                                                                  IStrategoTerm callers = null;
                                                                                  IStrategoTerm trace = null;
                                                                                  failed = term;
                                                                                  term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                  if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                                  { 
                                                                                    return null;
                                                                                  }
                                                                                  callers = ((IStrategoList)term).tail();
                                                                                  trace = callers;
                                                                                  term = report_failure_0_2.instance.invoke(context, trace, editor_2.const375, failed);
                                                                                  if(term == null) 
                                                                                  { 
                                                                                    return null;
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                          if(this.z_507.value == null)
                                                                          { 
                                                                            this.z_507.value = term;
                                                                          }
                                                                          else if(this.z_507.value != term && !this.z_507.value.match(term))
                                                                          { 
                                                                            return null;
                                                                          }
                                                                          term = editor_2.const6;
                                                                          if(this.x_507.value == null)
                                                                          { 
                                                                            this.x_507.value = term;
                                                                          }
                                                                          else if(this.x_507.value != term && !this.x_507.value.match(term))
                                                                          { 
                                                                            return null;
                                                                          }
                                                                          if(this.z_507.value != null)
                                                                          { 
                                                                            term = this.z_507.value;
                                                                            if(this.a_508.value == null)
                                                                            { 
                                                                              this.a_508.value = term;
                                                                            }
                                                                            else if(this.a_508.value != term && !this.a_508.value.match(term))
                                                                            { 
                                                                              return null;
                                                                            }
                                                                            // y_507 fixes const318 for g_511, the same
                                                                            // replacement that d_511 received from f_502.
                                                                            term = editor_2.const318;
                                                                            if(this.y_507.value == null)
                                                                            { 
                                                                              this.y_507.value = term;
                                                                            }
                                                                            else if(this.y_507.value != term && !this.y_507.value.match(term))
                                                                            { 
                                                                              return null;
                                                                            }
                                                                            if(this.a_508.value != null)
                                                                            { 
                                                                              term = string_replace_0_2.instance.invoke(context, this.a_508.value, this.x_507.value, this.y_507.value);
                                                                              if(term != null)
                                                                              { 
                                                                                if(this.g_511.value == null)
                                                                                { 
                                                                                  this.g_511.value = term;
                                                                                }
                                                                                else if(this.g_511.value != term && !this.g_511.value.match(term))
                                                                                { 
                                                                                  return null;
                                                                                }
                                                                                if(this.n_511.value != null)
                                                                                { 
                                                                                  term = this.n_511.value;
                                                                                  if(this.o_511.value == null)
                                                                                  { 
                                                                                    this.o_511.value = term;
                                                                                  }
                                                                                  else if(this.o_511.value != term && !this.o_511.value.match(term))
                                                                                  { 
                                                                                    return null;
                                                                                  }
                                                                                  // i_502 is read as it was set earlier in this call.
                                                                                  // h_511 is therefore derived either from the
                                                                                  // attribute-branch join or from const2, depending on
                                                                                  // which path ran.
                                                                                  if(this.i_502.value != null)
                                                                                  { 
                                                                                    term = this.i_502.value;
                                                                                    IStrategoTerm beforeConcat17 = term;
                                                                                    term = concat_strings_0_0.instance.invoke(context, term);
                                                                                    if(term == null) 
                                                                                    { 
                                                                                      term = beforeConcat17;
                                                                                      IStrategoTerm beforeIsString17 = term;
                                                                                      term = is_string_0_0.instance.invoke(context, term);
                                                                                      if(term == null) 
                                                                                      { 
                                                                                        term = beforeIsString17;
                                                                                        IStrategoTerm beforeIntToString17 = term;
                                                                                        term = int_to_string_0_0.instance.invoke(context, term);
                                                                                        if(term == null) 
                                                                                        { 
                                                                                          term = beforeIntToString17;
                                                                                          IStrategoTerm beforeRealToString17 = term;
                                                                                          term = real_to_string_0_0.instance.invoke(context, term);
                                                                                          if(term == null) 
                                                                                          { 
                                                                                            term = beforeRealToString17;
                                                                                            IStrategoTerm failed = null;
                                                                                            IStrategoTerm callers = null;
                                                                                            IStrategoTerm trace = null;
                                                                                            failed = term;
                                                                                            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                            if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                                            { 
                                                                                              return null;
                                                                                            }
                                                                                            callers = ((IStrategoList)term).tail();
                                                                                            trace = callers;
                                                                                            term = report_failure_0_2.instance.invoke(context, trace, editor_2.const375, failed);
                                                                                            if(term == null) 
                                                                                            { 
                                                                                              return null;
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                    if(this.k_508.value == null)
                                                                                    { 
                                                                                      this.k_508.value = term;
                                                                                    }
                                                                                    else if(this.k_508.value != term && !this.k_508.value.match(term))
                                                                                    { 
                                                                                      return null;
                                                                                    }
                                                                                    term = editor_2.const6;
                                                                                    if(this.g_508.value == null)
                                                                                    { 
                                                                                      this.g_508.value = term;
                                                                                    }
                                                                                    else if(this.g_508.value != term && !this.g_508.value.match(term))
                                                                                    { 
                                                                                      return null;
                                                                                    }
                                                                                    if(this.k_508.value != null)
                                                                                    { 
                                                                                      term = this.k_508.value;
                                                                                      if(this.l_508.value == null)
                                                                                      { 
                                                                                        this.l_508.value = term;
                                                                                      }
                                                                                      else if(this.l_508.value != term && !this.l_508.value.match(term))
                                                                                      { 
                                                                                        return null;
                                                                                      }
                                                                                      // For h_511, the replacement h_508 is const6, the
                                                                                      // same as the search term g_508. The call must still
                                                                                      // succeed for the nest to continue.
                                                                                      term = editor_2.const6;
                                                                                      if(this.h_508.value == null)
                                                                                      { 
                                                                                        this.h_508.value = term;
                                                                                      }
                                                                                      else if(this.h_508.value != term && !this.h_508.value.match(term))
                                                                                      { 
                                                                                        return null;
                                                                                      }
                                                                                      if(this.l_508.value != null)
                                                                                      { 
                                                                                        term = string_replace_0_2.instance.invoke(context, this.l_508.value, this.g_508.value, this.h_508.value);
                                                                                        if(term != null)
                                                                                        { 
                                                                                          if(this.h_511.value == null)
                                                                                          { 
                                                                                            this.h_511.value = term;
                                                                                          }
                                                                                          else if(this.h_511.value != term && !this.h_511.value.match(term))
                                                                                          { 
                                                                                            return null;
                                                                                          }
                                                                                          if(this.o_511.value != null)
                                                                                          { 
                                                                                            term = this.o_511.value;
                                                                                            if(this.p_511.value == null)
                                                                                            { 
                                                                                              this.p_511.value = term;
                                                                                            }
                                                                                            else if(this.p_511.value != term && !this.p_511.value.match(term))
                                                                                            { 
                                                                                              return null;
                                                                                            }
                                                                                            // j_502 feeds i_511. Like i_502, it holds either the
                                                                                            // attribute-branch join or const2.
                                                                                            if(this.j_502.value != null)
                                                                                            { 
                                                                                              term = this.j_502.value;
                                                                                              IStrategoTerm beforeConcat18 = term;
                                                                                              term = concat_strings_0_0.instance.invoke(context, term);
                                                                                              if(term == null) 
                                                                                              { 
                                                                                                term = beforeConcat18;
                                                                                                IStrategoTerm beforeIsString18 = term;
                                                                                                term = is_string_0_0.instance.invoke(context, term);
                                                                                                if(term == null) 
                                                                                                { 
                                                                                                  term = beforeIsString18;
                                                                                                  IStrategoTerm beforeIntToString18 = term;
                                                                                                  term = int_to_string_0_0.instance.invoke(context, term);
                                                                                                  if(term == null) 
                                                                                                  { 
                                                                                                    term = beforeIntToString18;
                                                                                                    IStrategoTerm beforeRealToString18 = term;
                                                                                                    term = real_to_string_0_0.instance.invoke(context, term);
                                                                                                    if(term == null) 
                                                                                                    { 
                                                                                                      term = beforeRealToString18;
                                                                                                      IStrategoTerm failed = null;
                                                                                                      IStrategoTerm callers = null;
                                                                                                      IStrategoTerm trace = null;
                                                                                                      failed = term;
                                                                                                      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                      if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                                                      { 
                                                                                                        return null;
                                                                                                      }
                                                                                                      callers = ((IStrategoList)term).tail();
                                                                                                      trace = callers;
                                                                                                      term = report_failure_0_2.instance.invoke(context, trace, editor_2.const375, failed);
                                                                                                      if(term == null) 
                                                                                                      { 
                                                                                                        return null;
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                              if(this.u_508.value == null)
                                                                                              { 
                                                                                                this.u_508.value = term;
                                                                                              }
                                                                                              else if(this.u_508.value != term && !this.u_508.value.match(term))
                                                                                              { 
                                                                                                return null;
                                                                                              }
                                                                                              term = editor_2.const6;
                                                                                              if(this.s_508.value == null)
                                                                                              { 
                                                                                                this.s_508.value = term;
                                                                                              }
                                                                                              else if(this.s_508.value != term && !this.s_508.value.match(term))
                                                                                              { 
                                                                                                return null;
                                                                                              }
                                                                                              if(this.u_508.value != null)
                                                                                              { 
                                                                                                term = this.u_508.value;
                                                                                                if(this.v_508.value == null)
                                                                                                { 
                                                                                                  this.v_508.value = term;
                                                                                                }
                                                                                                else if(this.v_508.value != term && !this.v_508.value.match(term))
                                                                                                { 
                                                                                                  return null;
                                                                                                }
                                                                                                // t_508 fixes const286 as the replacement for i_511.
                                                                                                // const286 is used by no other replacement in this
                                                                                                // method.
                                                                                                term = editor_2.const286;
                                                                                                if(this.t_508.value == null)
                                                                                                { 
                                                                                                  this.t_508.value = term;
                                                                                                }
                                                                                                else if(this.t_508.value != term && !this.t_508.value.match(term))
                                                                                                { 
                                                                                                  return null;
                                                                                                }
                                                                                                if(this.v_508.value != null)
                                                                                                { 
                                                                                                  term = string_replace_0_2.instance.invoke(context, this.v_508.value, this.s_508.value, this.t_508.value);
                                                                                                  if(term != null)
                                                                                                  { 
                                                                                                    if(this.i_511.value == null)
                                                                                                    { 
                                                                                                      this.i_511.value = term;
                                                                                                    }
                                                                                                    else if(this.i_511.value != term && !this.i_511.value.match(term))
                                                                                                    { 
                                                                                                      return null;
                                                                                                    }
                                                                                                    if(this.p_511.value != null)
                                                                                                    { 
                                                                                                      term = this.p_511.value;
                                                                                                      if(this.q_511.value == null)
                                                                                                      { 
                                                                                                        this.q_511.value = term;
                                                                                                      }
                                                                                                      else if(this.q_511.value != term && !this.q_511.value.match(term))
                                                                                                      { 
                                                                                                        return null;
                                                                                                      }
                                                                                                      // k_502 is tested again. If it is unbound, the nest
                                                                                                      // ends and invoke returns null, whichever fallback
                                                                                                      // ran earlier.
                                                                                                      if(this.k_502.value != null)
                                                                                                      { 
                                                                                                        term = this.k_502.value;
                                                                                                        IStrategoTerm savedAttributes = null;
                                                                                                        IStrategoTerm attributesArg = null;
                                                                                                        savedAttributes = term;
                                                                                                        attributesArg = term;
                                                                                                        // The attribute term is tested a second time, now
                                                                                                        // with editor_2.const391. This test only chooses the
                                                                                                        // source string for j_511; either answer lets the
                                                                                                        // call continue.
                                                                                                        term = get$Att$Ann_0_1.instance.invoke(context, attributesArg, editor_2.const391);
                                                                                                        if(term == null)
                                                                                                        { 
                                                                                                          // A null answer uses editor_2.const2 as the source
                                                                                                          // for j_511.
                                                                                                          term = editor_2.const2;
                                                                                                        }
                                                                                                        else
                                                                                                        { 
                                                                                                          term = savedAttributes;
                                                                                                          // A non-null answer needs both l_502 and m_502 and
                                                                                                          // joins [l_502, const6, m_502]. A failed join
                                                                                                          // returns null at once.
                                                                                                          if(this.l_502.value == null || this.m_502.value == null)
                                                                                                          { 
                                                                                                            return null;
                                                                                                          }
                                                                                                          term = termFactory.makeListCons(this.l_502.value, termFactory.makeListCons(editor_2.const6, termFactory.makeListCons(this.m_502.value, (IStrategoList)editor_2.constNil0))); 
                                                                                                          term = concat_strings_0_0.instance.invoke(context, term);
                                                                                                          if(term == null) 
                                                                                                          { 
                                                                                                            return null;
                                                                                                          }
                                                                                                        }
                                                                                                        // The chosen source passes through the same
                                                                                                        // conversion chain. A string coming from the join
                                                                                                        // fails concat_strings and is then accepted
                                                                                                        // unchanged by is_string.
                                                                                                        IStrategoTerm beforeConcat19 = term;
                                                                                                        term = concat_strings_0_0.instance.invoke(context, term);
                                                                                                        if(term == null) 
                                                                                                        { 
                                                                                                          term = beforeConcat19;
                                                                                                          IStrategoTerm beforeIsString19 = term;
                                                                                                          term = is_string_0_0.instance.invoke(context, term);
                                                                                                          if(term == null) 
                                                                                                          { 
                                                                                                            term = beforeIsString19;
                                                                                                            IStrategoTerm beforeIntToString19 = term;
                                                                                                            term = int_to_string_0_0.instance.invoke(context, term);
                                                                                                            if(term == null) 
                                                                                                            { 
                                                                                                              term = beforeIntToString19;
                                                                                                              IStrategoTerm beforeRealToString19 = term;
                                                                                                              term = real_to_string_0_0.instance.invoke(context, term);
                                                                                                              if(term == null) 
                                                                                                              { 
                                                                                                                term = beforeRealToString19;
                                                                                                                IStrategoTerm failed = null;
                                                                                                                IStrategoTerm callers = null;
                                                                                                                IStrategoTerm trace = null;
                                                                                                                failed = term;
                                                                                                                term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
                                                                                                                if(term == null || term.getTermType() != IStrategoTerm.LIST || ((IStrategoList)term).isEmpty())
                                                                                                                { 
                                                                                                                  return null;
                                                                                                                }
                                                                                                                callers = ((IStrategoList)term).tail();
                                                                                                                trace = callers;
                                                                                                                term = report_failure_0_2.instance.invoke(context, trace, editor_2.const375, failed);
                                                                                                                if(term == null) 
                                                                                                                { 
                                                                                                                  return null;
                                                                                                                }
                                                                                                              }
                                                                                                            }
                                                                                                          }
                                                                                                        }
                                                                                                        if(this.f_509.value == null)
                                                                                                        { 
                                                                                                          this.f_509.value = term;
                                                                                                        }
                                                                                                        else if(this.f_509.value != term && !this.f_509.value.match(term))
                                                                                                        { 
                                                                                                          return null;
                                                                                                        }
                                                                                                        // d_509 and e_509 both hold const6, so j_511 is the
                                                                                                        // f_509 string with const6 replaced by itself.
                                                                                                        term = editor_2.const6;
                                                                                                        if(this.d_509.value == null)
                                                                                                        { 
                                                                                                          this.d_509.value = term;
                                                                                                        }
                                                                                                        else if(this.d_509.value != term && !this.d_509.value.match(term))
                                                                                                        { 
                                                                                                          return null;
                                                                                                        }
                                                                                                        if(this.f_509.value != null)
                                                                                                        { 
                                                                                                          term = this.f_509.value;
                                                                                                          if(this.g_509.value == null)
                                                                                                          { 
                                                                                                            this.g_509.value = term;
                                                                                                          }
                                                                                                          else if(this.g_509.value != term && !this.g_509.value.match(term))
                                                                                                          { 
                                                                                                            return null;
                                                                                                          }
                                                                                                          term = editor_2.const6;
                                                                                                          if(this.e_509.value == null)
                                                                                                          { 
                                                                                                            this.e_509.value = term;
                                                                                                          }
                                                                                                          else if(this.e_509.value != term && !this.e_509.value.match(term))
                                                                                                          { 
                                                                                                            return null;
                                                                                                          }
                                                                                                          if(this.g_509.value != null)
                                                                                                          { 
                                                                                                            term = string_replace_0_2.instance.invoke(context, this.g_509.value, this.d_509.value, this.e_509.value);
                                                                                                            if(term != null)
                                                                                                            { 
                                                                                                              if(this.j_511.value == null)
                                                                                                              { 
                                                                                                                this.j_511.value = term;
                                                                                                              }
                                                                                                              else if(this.j_511.value != term && !this.j_511.value.match(term))
                                                                                                              { 
                                                                                                                return null;
                                                                                                              }
                                                                                                              // q_511, the end of the relay, gates the final join.
                                                                                                              if(this.q_511.value != null)
                                                                                                              { 
                                                                                                                term = this.q_511.value;
                                                                                                                // All seven replaced strings, d_511 through j_511,
                                                                                                                // must be bound. Their values are read from the
                                                                                                                // references, so a pre-bound value that matched is
                                                                                                                // what gets joined.
                                                                                                                if(this.d_511.value != null && this.e_511.value != null && this.f_511.value != null && this.g_511.value != null && this.h_511.value != null && this.i_511.value != null && this.j_511.value != null)
                                                                                                                { 
                                                                                                                  // The final list is [const412, d_511, const411,
                                                                                                                  // e_511, const410, f_511, const409, g_511, const408,
                                                                                                                  // h_511, const90, i_511, const6, j_511 |
                                                                                                                  // constCons68]. concat_strings joins its strings in
                                                                                                                  // that order.
                                                                                                                  term = termFactory.makeListCons(editor_2.const412, termFactory.makeListCons(this.d_511.value, termFactory.makeListCons(editor_2.const411, termFactory.makeListCons(this.e_511.value, termFactory.makeListCons(editor_2.const410, termFactory.makeListCons(this.f_511.value, termFactory.makeListCons(editor_2.const409, termFactory.makeListCons(this.g_511.value, termFactory.makeListCons(editor_2.const408, termFactory.makeListCons(this.h_511.value, termFactory.makeListCons(editor_2.const90, termFactory.makeListCons(this.i_511.value, termFactory.makeListCons(editor_2.const6, termFactory.makeListCons(this.j_511.value, (IStrategoList)editor_2.constCons68)))))))))))))); 
                                                                                                                  term = concat_strings_0_0.instance.invoke(context, term);
                                                                                                                  if(term != null) 
                                                                                                                  { 
                                                                                                                    // b_511 binds the unannotated join. c_511 must still
                                                                                                                    // be bound before that join is annotated.
                                                                                                                    if(this.b_511.value == null)
                                                                                                                    { 
                                                                                                                      this.b_511.value = term;
                                                                                                                    }
                                                                                                                    else if(this.b_511.value != term && !this.b_511.value.match(term))
                                                                                                                    { 
                                                                                                                      return null;
                                                                                                                    }
                                                                                                                    if(this.c_511.value != null)
                                                                                                                    { 
                                                                                                                      term = this.c_511.value;
                                                                                                                      if(this.b_511.value != null)
                                                                                                                      { 
                                                                                                                        // The annotated b_511 goes to n_502 and is returned.
                                                                                                                        // If n_502 was already bound, the new term is
                                                                                                                        // returned rather than the stored one, provided the
                                                                                                                        // two match.
                                                                                                                        term = termFactory.annotateTerm(this.b_511.value, Term.checkListAnnos(termFactory, editor_2.constNil0));
                                                                                                                        if(this.n_502.value == null)
                                                                                                                        { 
                                                                                                                          this.n_502.value = term;
                                                                                                                        }
                                                                                                                        else if(this.n_502.value != term && !this.n_502.value.match(term))
                                                                                                                        { 
                                                                                                                          return null;
                                                                                                                        }
                                                                                                                        // This is the only exit of invoke that yields a
                                                                                                                        // non-null term.
                                                                                                                        return term;
                                                                                                                      }
                                                                                                                    }
                                                                                                                  }
                                                                                                                }
                                                                                                              }
                                                                                                            }
                                                                                                          }
                                                                                                        }
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when a gated step in the nest finds a reference unbound, when a replacement or join
    // returns null, or when the second k_502 test fails.
    return null;
  }
}
