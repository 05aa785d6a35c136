/*
 * Runs a guard strategy on the current term and, if it succeeds, executes a Delete update keyed by
 * three strings; it then returns the mapped attributes of a source term paired with the resulting
 * term. Each attempt reads a constructor and an object id from p_681's value and turns them, plus
 * q_681's value, into strings. It then runs o_681 on the input, calls execute$Update_0_1 only when
 * o_681 succeeds, and maps the result of get$Atts_0_1 with a lifted strategy that holds the three
 * string references. Any step that fails hands the stack frame names to report_failure_1_0, and a
 * failed report abandons the attempt. The result is either a two-element tuple or null.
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

/**
 * Strategy whose inputs, apart from the current term, come only from its three fields. invoke
 * dereferences each field without a null check, so all three must be assigned before invoke runs;
 * invoke itself never writes them.
 */
final class update$Object$Att_1_2_fragment_0 extends Strategy 
{ 
  /**
   * Source term read by get_constructor_0_0, get$Object$Id_0_0 and get$Atts_0_1 in each attempt. A
   * null value sends each of those steps straight to its failure report instead of calling the
   * lookup.
   */
  TermReference p_681;
  /**
   * Value placed between the same two constant list parts as the constructor to form the attribute
   * string, and also passed as the term argument of get$Atts_0_1. When it is null the attribute
   * string stays unbound and the string step reports.
   */
  TermReference q_681;
  /**
   * Run on the input term purely as a test: its result term is discarded, and only its success
   * decides whether the Delete update is executed.
   */
  Strategy o_681;

  // The same steps are run in up to four attempts on the original term; only the last attempt fails the strategy.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
  ITermFactory termFactory = context.getFactory();
  // Kept because term is overwritten by every step. Each lookup, each fallback report and the
  // o_681 call restart from this input, and when o_681 fails it becomes the second element of the
  // returned tuple.
  IStrategoTerm original = term;
  // Stays null until get$Object$Id_0_0 succeeds; a null here later makes the string-building step
  // skip straight to its report.
  IStrategoTerm objectId = null;
  IStrategoTerm ctor = null;
  // These three references start unbound and are filled by the string step. The same objects, not
  // copies of their values, are later handed to the mapping strategy.
  TermReference objectIdStr = new TermReference();
  TermReference ctorStr = new TermReference();
  TermReference attStr = new TermReference();
  IStrategoTerm atts = null;
  IStrategoTerm updated = null;
  // First attempt. Any break out of l1 abandons it, and control falls to the second attempt, which
  // rebuilds every binding from scratch.
  l1:
  {
    // The condition assigns the lookup result to term, so a failed lookup leaves term null. The
    // else branch therefore resets term to the input before reporting.
    if(p_681.value != null && (term = get_constructor_0_0.instance.invoke(context, p_681.value)) != null)
    {
      ctor = term;
    }
    else
    {
      term = original;
      // A freshly created reference is unbound, so it is bound to the input term here; lifted383
      // receives this reference through its c_240 field.
      TermReference ref = new TermReference();
      if(ref.value == null)
      {
        ref.value = term;
      }
      else if(ref.value != term && !ref.value.match(term))
      {
        break l1;
      }
      // The primitive replaces term with the current stack frame names, which become the subject
      // passed to report_failure_1_0. A null result abandons the attempt.
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        break l1;
      }
      lifted383 report = new lifted383();
      report.c_240 = ref;
      // A failed report ends the attempt. If the report yields a term instead, execution continues
      // with ctor still null, and the string step below then reports again.
      term = report_failure_1_0.instance.invoke(context, term, report);
      if(term == null)
      {
        break l1;
      }
    }
    term = original;
    // Same pattern for the object id, which is also read from p_681's value rather than from the
    // current term.
    if(p_681.value != null && (term = get$Object$Id_0_0.instance.invoke(context, p_681.value)) != null)
    {
      objectId = term;
    }
    else
    {
      term = original;
      TermReference ref = new TermReference();
      if(ref.value == null)
      {
        ref.value = term;
      }
      else if(ref.value != term && !ref.value.match(term))
      {
        break l1;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        break l1;
      }
      lifted383 report = new lifted383();
      report.c_240 = ref;
      term = report_failure_1_0.instance.invoke(context, term, report);
      if(term == null)
      {
        break l1;
      }
    }
    term = original;
    // l3 encloses the three string bindings. Any failure inside breaks to the end of l3 and runs
    // the report below, while binding all three jumps past that report to the o_681 step.
    l2:
    {
      l3:
      {
        if(objectId != null)
        {
          // Converts the object id to its string form. objectIdStr is still unbound at this point,
          // so it takes the result.
          term = string$To$S$Q$L$String_0_0.instance.invoke(context, objectId);
          if(term != null)
          {
            if(objectIdStr.value == null)
            {
              objectIdStr.value = term;
            }
            else if(objectIdStr.value != term && !objectIdStr.value.match(term))
            {
              break l3;
            }
            if(ctor != null)
            {
              // For a constructor term C this builds the list const64, C, followed by the elements
              // of constCons15. concat_strings_0_0 then joins that list, in that order, into one
              // string.
              term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(ctor, (IStrategoList)editor_2.constCons15));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                if(ctorStr.value == null)
                {
                  ctorStr.value = term;
                }
                else if(ctorStr.value != term && !ctorStr.value.match(term))
                {
                  break l3;
                }
                if(q_681.value != null)
                {
                  // Uses the same two constant parts around q_681's value, so the constructor
                  // string and the attribute string are built in the same format.
                  term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(q_681.value, (IStrategoList)editor_2.constCons15));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    if(attStr.value == null)
                    {
                      attStr.value = term;
                      // This is the only exit that skips the report: reaching it means
                      // objectIdStr, ctorStr and attStr are all bound.
                      break l2;
                    }
                    if(attStr.value == term || attStr.value.match(term))
                    {
                      break l2;
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached when any string step failed. The report again receives the input term, not the
      // partial result.
      term = original;
      TermReference ref = new TermReference();
      if(ref.value == null)
      {
        ref.value = term;
      }
      else if(ref.value != term && !ref.value.match(term))
      {
        break l1;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        break l1;
      }
      lifted383 report = new lifted383();
      report.c_240 = ref;
      term = report_failure_1_0.instance.invoke(context, term, report);
      if(term == null)
      {
        break l1;
      }
    }
    term = original;
    // o_681 runs on the input. If it fails, the input passes through untouched, so the returned
    // pair carries the unchanged term and no update is executed.
    IStrategoTerm current = term;
    term = o_681.invoke(context, term);
    if(term == null)
    {
      term = current;
    }
    else
    {
      term = current;
      // The update needs all three strings. They can be unbound here only if an earlier report
      // returned a term instead of failing, and in that case the attempt is dropped.
      if(objectIdStr.value == null || ctorStr.value == null || attStr.value == null)
      {
        break l1;
      }
      // Builds a Delete application with a single child: a one-element list whose only element is
      // the list [objectIdStr, ctorStr, attStr].
      term = termFactory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{termFactory.makeListCons(termFactory.makeListCons(objectIdStr.value, termFactory.makeListCons(ctorStr.value, termFactory.makeListCons(attStr.value, (IStrategoList)editor_2.constNil0))), (IStrategoList)editor_2.constNil0)});
      // execute$Update_0_1 takes the input as its current term and the Delete term as its term
      // argument. Its result, not the input, becomes updated.
      term = execute$Update_0_1.instance.invoke(context, current, term);
      if(term == null)
      {
        break l1;
      }
    }
    // updated is either the input, when o_681 failed, or the result of execute$Update_0_1; the
    // fallback report below works on this value.
    updated = term;
    l4:
    {
      if(p_681.value != null)
      {
        // Fetches the attributes of p_681's value for q_681's value. map_1_0 then applies
        // lifted423 to each element, giving it this attempt's three string references.
        term = get$Atts_0_1.instance.invoke(context, p_681.value, q_681.value);
        if(term != null)
        {
          lifted423 mapper = new lifted423();
          mapper.u_239 = objectIdStr;
          mapper.v_239 = ctorStr;
          mapper.w_239 = attStr;
          term = map_1_0.instance.invoke(context, term, mapper);
          if(term != null)
          {
            atts = term;
            break l4;
          }
        }
      }
      // When the attribute lookup or the mapping fails, the report is made on updated rather than
      // on the input.
      term = updated;
      TermReference ref = new TermReference();
      if(ref.value == null)
      {
        ref.value = term;
      }
      else if(ref.value != term && !ref.value.match(term))
      {
        break l1;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        break l1;
      }
      lifted383 report = new lifted383();
      report.c_240 = ref;
      term = report_failure_1_0.instance.invoke(context, term, report);
      if(term == null)
      {
        break l1;
      }
    }
    term = updated;
    // atts stays null only if the report above returned a term. The attempt then ends without a
    // result, and the next attempt starts.
    if(atts != null)
    {
      // Result shape: the mapped attributes first, then the updated term.
      term = termFactory.makeTuple(new IStrategoTerm[]{atts, updated});
      return term;
    }
  }
  // Second attempt: the same steps on the input with fresh bindings. Its mapping uses lifted433
  // and its last report uses lifted434.
  term = original;
  IStrategoTerm objectId2 = null;
  IStrategoTerm ctor2 = null;
  TermReference objectIdStr2 = new TermReference();
  TermReference ctorStr2 = new TermReference();
  TermReference attStr2 = new TermReference();
  IStrategoTerm atts2 = null;
  IStrategoTerm updated2 = null;
  // Breaking out of l5 abandons this attempt and moves on to the third.
  l5:
  {
    if(p_681.value != null && (term = get_constructor_0_0.instance.invoke(context, p_681.value)) != null)
    {
      ctor2 = term;
    }
    else
    {
      term = original;
      TermReference ref = new TermReference();
      if(ref.value == null)
      {
        ref.value = term;
      }
      else if(ref.value != term && !ref.value.match(term))
      {
        break l5;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        break l5;
      }
      lifted383 report = new lifted383();
      report.c_240 = ref;
      term = report_failure_1_0.instance.invoke(context, term, report);
      if(term == null)
      {
        break l5;
      }
    }
    term = original;
    // The object id is again read from p_681's value; a failed lookup reports through lifted383,
    // as in the first attempt.
    if(p_681.value != null && (term = get$Object$Id_0_0.instance.invoke(context, p_681.value)) != null)
    {
      objectId2 = term;
    }
    else
    {
      term = original;
      TermReference ref = new TermReference();
      if(ref.value == null)
      {
        ref.value = term;
      }
      else if(ref.value != term && !ref.value.match(term))
      {
        break l5;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        break l5;
      }
      lifted383 report = new lifted383();
      report.c_240 = ref;
      term = report_failure_1_0.instance.invoke(context, term, report);
      if(term == null)
      {
        break l5;
      }
    }
    term = original;
    l6:
    {
      l7:
      {
        if(objectId2 != null)
        {
          // Binds objectIdStr2, which is fresh, so nothing from the first attempt can conflict
          // with it.
          term = string$To$S$Q$L$String_0_0.instance.invoke(context, objectId2);
          if(term != null)
          {
            if(objectIdStr2.value == null)
            {
              objectIdStr2.value = term;
            }
            else if(objectIdStr2.value != term && !objectIdStr2.value.match(term))
            {
              break l7;
            }
            if(ctor2 != null)
            {
              term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(ctor2, (IStrategoList)editor_2.constCons15));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                if(ctorStr2.value == null)
                {
                  ctorStr2.value = term;
                }
                else if(ctorStr2.value != term && !ctorStr2.value.match(term))
                {
                  break l7;
                }
                if(q_681.value != null)
                {
                  term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(q_681.value, (IStrategoList)editor_2.constCons15));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    if(attStr2.value == null)
                    {
                      attStr2.value = term;
                      // All three strings are bound, so the report below is skipped.
                      break l6;
                    }
                    if(attStr2.value == term || attStr2.value.match(term))
                    {
                      break l6;
                    }
                  }
                }
              }
            }
          }
        }
      }
      term = original;
      TermReference ref = new TermReference();
      if(ref.value == null)
      {
        ref.value = term;
      }
      else if(ref.value != term && !ref.value.match(term))
      {
        break l5;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        break l5;
      }
      lifted383 report = new lifted383();
      report.c_240 = ref;
      term = report_failure_1_0.instance.invoke(context, term, report);
      if(term == null)
      {
        break l5;
      }
    }
    term = original;
    IStrategoTerm current2 = term;
    // As before, o_681's own result is discarded; only whether it failed matters.
    term = o_681.invoke(context, term);
    if(term == null)
    {
      term = current2;
    }
    else
    {
      term = current2;
      if(objectIdStr2.value == null || ctorStr2.value == null || attStr2.value == null)
      {
        break l5;
      }
      // The same single-entry Delete term, built from this attempt's three strings.
      term = termFactory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{termFactory.makeListCons(termFactory.makeListCons(objectIdStr2.value, termFactory.makeListCons(ctorStr2.value, termFactory.makeListCons(attStr2.value, (IStrategoList)editor_2.constNil0))), (IStrategoList)editor_2.constNil0)});
      term = execute$Update_0_1.instance.invoke(context, current2, term);
      if(term == null)
      {
        break l5;
      }
    }
    updated2 = term;
    l8:
    {
      if(p_681.value != null)
      {
        term = get$Atts_0_1.instance.invoke(context, p_681.value, q_681.value);
        if(term != null)
        {
          // lifted433 receives the second attempt's own references, so the mapping sees only
          // bindings made in this attempt.
          lifted433 mapper = new lifted433();
          mapper.x_235 = objectIdStr2;
          mapper.y_235 = ctorStr2;
          mapper.z_235 = attStr2;
          term = map_1_0.instance.invoke(context, term, mapper);
          if(term != null)
          {
            atts2 = term;
            break l8;
          }
        }
      }
      term = updated2;
      TermReference ref = new TermReference();
      if(ref.value == null)
      {
        ref.value = term;
      }
      else if(ref.value != term && !ref.value.match(term))
      {
        break l5;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        break l5;
      }
      // Reports through lifted434, using the reference bound to updated2.
      lifted434 report = new lifted434();
      report.l_236 = ref;
      term = report_failure_1_0.instance.invoke(context, term, report);
      if(term == null)
      {
        break l5;
      }
    }
    term = updated2;
    if(atts2 != null)
    {
      // The tuple holds the mapped attributes and updated2.
      term = termFactory.makeTuple(new IStrategoTerm[]{atts2, updated2});
      return term;
    }
  }
  // Third attempt: the same steps again. Its reports use lifted435, lifted436, lifted437 and
  // lifted439, and its mapping uses lifted438.
  term = original;
  IStrategoTerm objectId3 = null;
  IStrategoTerm ctor3 = null;
  TermReference objectIdStr3 = new TermReference();
  TermReference ctorStr3 = new TermReference();
  TermReference attStr3 = new TermReference();
  IStrategoTerm atts3 = null;
  IStrategoTerm updated3 = null;
  // Breaking out of l9 hands control to the final attempt.
  l9:
  {
    if(p_681.value != null && (term = get_constructor_0_0.instance.invoke(context, p_681.value)) != null)
    {
      ctor3 = term;
    }
    else
    {
      term = original;
      TermReference ref = new TermReference();
      if(ref.value == null)
      {
        ref.value = term;
      }
      else if(ref.value != term && !ref.value.match(term))
      {
        break l9;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        break l9;
      }
      lifted435 report = new lifted435();
      report.r_233 = ref;
      term = report_failure_1_0.instance.invoke(context, term, report);
      if(term == null)
      {
        break l9;
      }
    }
    term = original;
    // Object id lookup; a failed lookup reports through lifted436.
    if(p_681.value != null && (term = get$Object$Id_0_0.instance.invoke(context, p_681.value)) != null)
    {
      objectId3 = term;
    }
    else
    {
      term = original;
      TermReference ref = new TermReference();
      if(ref.value == null)
      {
        ref.value = term;
      }
      else if(ref.value != term && !ref.value.match(term))
      {
        break l9;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        break l9;
      }
      lifted436 report = new lifted436();
      report.t_233 = ref;
      term = report_failure_1_0.instance.invoke(context, term, report);
      if(term == null)
      {
        break l9;
      }
    }
    term = original;
    l10:
    {
      l11:
      {
        if(objectId3 != null)
        {
          term = string$To$S$Q$L$String_0_0.instance.invoke(context, objectId3);
          if(term != null)
          {
            if(objectIdStr3.value == null)
            {
              objectIdStr3.value = term;
            }
            else if(objectIdStr3.value != term && !objectIdStr3.value.match(term))
            {
              break l11;
            }
            if(ctor3 != null)
            {
              // The list is const64, ctor3 and then the elements of constCons15, joined into
              // ctorStr3.
              term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(ctor3, (IStrategoList)editor_2.constCons15));
              term = concat_strings_0_0.instance.invoke(context, term);
              if(term != null)
              {
                if(ctorStr3.value == null)
                {
                  ctorStr3.value = term;
                }
                else if(ctorStr3.value != term && !ctorStr3.value.match(term))
                {
                  break l11;
                }
                if(q_681.value != null)
                {
                  term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(q_681.value, (IStrategoList)editor_2.constCons15));
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    if(attStr3.value == null)
                    {
                      attStr3.value = term;
                      // Binding all three strings skips the report through lifted437.
                      break l10;
                    }
                    if(attStr3.value == term || attStr3.value.match(term))
                    {
                      break l10;
                    }
                  }
                }
              }
            }
          }
        }
      }
      term = original;
      TermReference ref = new TermReference();
      if(ref.value == null)
      {
        ref.value = term;
      }
      else if(ref.value != term && !ref.value.match(term))
      {
        break l9;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        break l9;
      }
      lifted437 report = new lifted437();
      report.v_233 = ref;
      term = report_failure_1_0.instance.invoke(context, term, report);
      if(term == null)
      {
        break l9;
      }
    }
    term = original;
    IStrategoTerm current3 = term;
    // If o_681 fails, current3 becomes updated3 unchanged.
    term = o_681.invoke(context, term);
    if(term == null)
    {
      term = current3;
    }
    else
    {
      term = current3;
      if(objectIdStr3.value == null || ctorStr3.value == null || attStr3.value == null)
      {
        break l9;
      }
      // Delete term holding one list of the three strings from this attempt.
      term = termFactory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{termFactory.makeListCons(termFactory.makeListCons(objectIdStr3.value, termFactory.makeListCons(ctorStr3.value, termFactory.makeListCons(attStr3.value, (IStrategoList)editor_2.constNil0))), (IStrategoList)editor_2.constNil0)});
      term = execute$Update_0_1.instance.invoke(context, current3, term);
      if(term == null)
      {
        break l9;
      }
    }
    updated3 = term;
    l12:
    {
      if(p_681.value != null)
      {
        term = get$Atts_0_1.instance.invoke(context, p_681.value, q_681.value);
        if(term != null)
        {
          lifted438 mapper = new lifted438();
          mapper.a_233 = objectIdStr3;
          mapper.g_233 = ctorStr3;
          mapper.l_233 = attStr3;
          // lifted438 maps each attribute using this attempt's string references.
          term = map_1_0.instance.invoke(context, term, mapper);
          if(term != null)
          {
            atts3 = term;
            break l12;
          }
        }
      }
      term = updated3;
      TermReference ref = new TermReference();
      if(ref.value == null)
      {
        ref.value = term;
      }
      else if(ref.value != term && !ref.value.match(term))
      {
        break l9;
      }
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
      if(term == null)
      {
        break l9;
      }
      lifted439 report = new lifted439();
      report.z_233 = ref;
      term = report_failure_1_0.instance.invoke(context, term, report);
      if(term == null)
      {
        break l9;
      }
    }
    term = updated3;
    if(atts3 != null)
    {
      // Successful third attempt: attributes paired with updated3.
      term = termFactory.makeTuple(new IStrategoTerm[]{atts3, updated3});
      return term;
    }
  }
  // Final attempt: the same steps, except that every failure returns null directly instead of
  // breaking to a label. Its reports use lifted440, lifted441, lifted442 and lifted444, and its
  // mapping uses lifted443.
  term = original;
  IStrategoTerm objectId4 = null;
  IStrategoTerm ctor4 = null;
  TermReference objectIdStr4 = new TermReference();
  TermReference ctorStr4 = new TermReference();
  TermReference attStr4 = new TermReference();
  IStrategoTerm atts4 = null;
  IStrategoTerm updated4 = null;
  if(p_681.value != null && (term = get_constructor_0_0.instance.invoke(context, p_681.value)) != null)
  {
    ctor4 = term;
  }
  else
  {
    term = original;
    TermReference ref = new TermReference();
    if(ref.value == null)
    {
      ref.value = term;
    }
    else if(ref.value != term && !ref.value.match(term))
    {
      return null;
    }
    // With no later attempt left, a failed primitive call or a failed report ends invoke with
    // null.
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
    {
      return null;
    }
    lifted440 report = new lifted440();
    report.c_231 = ref;
    term = report_failure_1_0.instance.invoke(context, term, report);
    if(term == null)
    {
      return null;
    }
  }
  term = original;
  // Object id lookup; a failed lookup reports through lifted441.
  if(p_681.value != null && (term = get$Object$Id_0_0.instance.invoke(context, p_681.value)) != null)
  {
    objectId4 = term;
  }
  else
  {
    term = original;
    TermReference ref = new TermReference();
    if(ref.value == null)
    {
      ref.value = term;
    }
    else if(ref.value != term && !ref.value.match(term))
    {
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
    {
      return null;
    }
    lifted441 report = new lifted441();
    report.h_231 = ref;
    term = report_failure_1_0.instance.invoke(context, term, report);
    if(term == null)
    {
      return null;
    }
  }
  term = original;
  l13:
  {
    l14:
    {
      if(objectId4 != null)
      {
        term = string$To$S$Q$L$String_0_0.instance.invoke(context, objectId4);
        if(term != null)
        {
          if(objectIdStr4.value == null)
          {
            objectIdStr4.value = term;
          }
          else if(objectIdStr4.value != term && !objectIdStr4.value.match(term))
          {
            break l14;
          }
          if(ctor4 != null)
          {
            // Builds the constructor string in the same format as in the earlier attempts.
            term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(ctor4, (IStrategoList)editor_2.constCons15));
            term = concat_strings_0_0.instance.invoke(context, term);
            if(term != null)
            {
              if(ctorStr4.value == null)
              {
                ctorStr4.value = term;
              }
              else if(ctorStr4.value != term && !ctorStr4.value.match(term))
              {
                break l14;
              }
              if(q_681.value != null)
              {
                term = termFactory.makeListCons(editor_2.const64, termFactory.makeListCons(q_681.value, (IStrategoList)editor_2.constCons15));
                term = concat_strings_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  if(attStr4.value == null)
                  {
                    attStr4.value = term;
                    // Binding all three strings skips the report through lifted442.
                    break l13;
                  }
                  if(attStr4.value == term || attStr4.value.match(term))
                  {
                    break l13;
                  }
                }
              }
            }
          }
        }
      }
    }
    term = original;
    TermReference ref = new TermReference();
    if(ref.value == null)
    {
      ref.value = term;
    }
    else if(ref.value != term && !ref.value.match(term))
    {
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
    {
      return null;
    }
    lifted442 report = new lifted442();
    report.k_231 = ref;
    term = report_failure_1_0.instance.invoke(context, term, report);
    if(term == null)
    {
      return null;
    }
  }
  term = original;
  IStrategoTerm current4 = term;
  // o_681 on the input; if it fails, the input becomes updated4 and no Delete is built.
  term = o_681.invoke(context, term);
  if(term == null)
  {
    term = current4;
  }
  else
  {
    term = current4;
    // Missing strings make invoke return null, because no further attempt remains.
    if(objectIdStr4.value == null || ctorStr4.value == null || attStr4.value == null)
    {
      return null;
    }
    term = termFactory.makeAppl(editor_2._consDelete_1, new IStrategoTerm[]{termFactory.makeListCons(termFactory.makeListCons(objectIdStr4.value, termFactory.makeListCons(ctorStr4.value, termFactory.makeListCons(attStr4.value, (IStrategoList)editor_2.constNil0))), (IStrategoList)editor_2.constNil0)});
    // Runs the Delete update on the input; if it fails, invoke returns null.
    term = execute$Update_0_1.instance.invoke(context, current4, term);
    if(term == null)
    {
      return null;
    }
  }
  updated4 = term;
  l15:
  {
    if(p_681.value != null)
    {
      term = get$Atts_0_1.instance.invoke(context, p_681.value, q_681.value);
      if(term != null)
      {
        // lifted443 receives this attempt's three string references for the mapping.
        lifted443 mapper = new lifted443();
        mapper.v_230 = objectIdStr4;
        mapper.w_230 = ctorStr4;
        mapper.x_230 = attStr4;
        term = map_1_0.instance.invoke(context, term, mapper);
        if(term != null)
        {
          atts4 = term;
          break l15;
        }
      }
    }
    term = updated4;
    TermReference ref = new TermReference();
    if(ref.value == null)
    {
      ref.value = term;
    }
    else if(ref.value != term && !ref.value.match(term))
    {
      return null;
    }
    term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
    if(term == null)
    {
      return null;
    }
    // Reports through lifted444, using the reference bound to updated4.
    lifted444 report = new lifted444();
    report.o_231 = ref;
    term = report_failure_1_0.instance.invoke(context, term, report);
    if(term == null)
    {
      return null;
    }
  }
  term = updated4;
  // If the report above returned a term instead of failing, atts4 is still null, and invoke falls
  // through to the final null.
  if(atts4 != null)
  {
    term = termFactory.makeTuple(new IStrategoTerm[]{atts4, updated4});
    return term;
  }
  // Reached only when the last attempt's attribute report succeeded without producing attributes.
  return null;
  }
}
