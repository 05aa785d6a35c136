/*
 * Pads the second argument of a two-argument term with default-valued attribute terms until a
 * count of matching elements reaches an expected number. The input C(first, elements) is split
 * with SSL_get_constructor and SSL_get_arguments, and count_1_0 counts the elements through a
 * filter that holds the attribute reference. subt_0_0 derives how many are missing, and
 * get$Default$Value_0_0, with errf_0_1 as fallback, supplies the value to wrap. copy_0_0 and
 * conc_0_0 put that many copies in front of elements before the term is rebuilt. Four alternatives
 * run in order from the original input, and the first that yields a result is returned.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.conc_0_0;
import org.strategoxt.stratego_lib.copy_0_0;
import org.strategoxt.stratego_lib.geq_0_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;
import org.strategoxt.stratego_lib.subt_0_0;

/**
 * Stateless Stratego strategy with three term arguments: expectedCount, attributeRef and
 * defaultSpec. The argument named ignored is never read. A null return means the strategy failed.
 */
public class add$Default$Attributes_0_4 extends Strategy
{
  /**
   * Shared singleton that callers invoke. The class keeps no fields of its own, so a single
   * instance can serve every call.
   */
  public static add$Default$Attributes_0_4 instance = new add$Default$Attributes_0_4();

  // Tries four alternatives, each differing only in the filter used to count the existing attributes.
  // For a binary term C(first, elements) the missing number of attributes is padded onto elements,
  // each built with the referenced constructor around the default value.
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm ignored, IStrategoTerm expectedCount,
      IStrategoTerm attributeRef, IStrategoTerm defaultSpec)
  {
    // Factory used to build the tuples passed to the library strategies and the argument lists
    // given to SSL_mkterm.
    ITermFactory termFactory = context.getFactory();
    // Wraps attributeRef so the same reference can be handed to each filter object through its
    // s_680 field. Its value is also used later as the constructor of each padding term.
    TermReference attribute = new TermReference(attributeRef);
    // Pushes a stack frame under this strategy's name. Every return below pops it exactly once,
    // with popOnSuccess for a result and popOnFailure for null, so the frame names read by the
    // failure report include this strategy.
    context.push("addDefaultAttributes_0_4");

    // Each alternative reassigns term, so the original input is kept here and restored before the
    // next alternative starts.
    IStrategoTerm savedInput1 = term;
    IStrategoTerm missing1 = null;
    IStrategoTerm defaultValue1 = null;
    IStrategoTerm padding1 = null;
    IStrategoTerm constructor1 = null;
    IStrategoTerm first1 = null;
    IStrategoTerm elements1 = null;
    IStrategoTerm result1 = null;
    IStrategoTerm matched1 = null;
    // Constructor of the input, reused by every SSL_mkterm below so the output keeps the input's
    // constructor.
    IStrategoTerm cons1 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    constructor1 = cons1;
    // Argument list of the input, matched below against the shape [first, elements].
    IStrategoTerm args1 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    alt1:
    {
      // These three checks accept only exactly two arguments: the list is non-empty, its tail is
      // non-empty, and the tail after that is empty. Any other arity skips this alternative
      // without reporting anything.
      if (args1.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args1).isEmpty())
      {
        first1 = ((IStrategoList) args1).head();
        IStrategoTerm rest1 = ((IStrategoList) args1).tail();
        if (rest1.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest1).isEmpty())
        {
          elements1 = ((IStrategoList) rest1).head();
          IStrategoTerm tail1 = ((IStrategoList) rest1).tail();
          if (tail1.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail1).isEmpty())
          {
            // The matched input is remembered and put back in term after the build block, before a
            // result is returned.
            matched1 = term;
            // Kept so that the failure report below receives the whole input term rather than
            // whatever intermediate value term holds at the point of failure.
            IStrategoTerm beforeCount1 = term;
            term = elements1;
            // A fresh filter object per call carries the attribute reference, so count_1_0
            // receives it without any shared mutable state. A null result from count_1_0 counts as
            // failure and goes to the report path.
            lifted115 countFilter1 = new lifted115();
            countFilter1.s_680 = attribute;
            term = count_1_0.instance.invoke(context, term, countFilter1);
            built1:
            {
              failed1:
              {
                if (term != null)
                {
                  // subt_0_0 on the tuple (expectedCount, count) gives their difference, which is
                  // the number of attributes still missing. For example, an expectedCount of 3
                  // with 1 counted element gives 2.
                  term = termFactory.makeTuple(new IStrategoTerm[]{expectedCount, term});
                  term = subt_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    missing1 = term;
                    term = defaultSpec;
                    IStrategoTerm beforeDefault1 = term;
                    // Looks up the default value from defaultSpec. If the lookup fails, the
                    // original defaultSpec is restored for the fallback.
                    term = get$Default$Value_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = beforeDefault1;
                      IStrategoTerm errorTerm1 = null;
                      errorTerm1 = term;
                      // Fallback through errf_0_1 with editor_2.const40. A non-null result from it
                      // is used as the default value just like a successful lookup, and a null
                      // result abandons the build and goes to reporting.
                      term = errf_0_1.instance.invoke(context, errorTerm1, editor_2.const40);
                      if (term == null)
                      {
                        break failed1;
                      }
                    }
                    // beforeCheck1 and checkInput1 both hold the default value, because the geq
                    // test below overwrites term with its tuple result.
                    defaultValue1 = term;
                    IStrategoTerm beforeCheck1 = term;
                    IStrategoTerm checkInput1 = null;
                    checkInput1 = term;
                    // geq_0_0 succeeds only when missing1 is at least editor_2.const0. That test
                    // chooses between padding the list and rebuilding the term as it was.
                    term = termFactory.makeTuple(new IStrategoTerm[]{missing1, editor_2.const0});
                    term = geq_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = beforeCheck1;
                      // When the geq test fails, the term is rebuilt with the same constructor and
                      // the same [first, elements] arguments, so no padding is added. A null from
                      // SSL_mkterm here goes to the report path.
                      IStrategoTerm unchanged1 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
                          new IStrategoTerm[]{constructor1,
                              termFactory.makeListCons(first1,
                                  termFactory.makeListCons(elements1, (IStrategoList) editor_2.constNil0))});
                      if (unchanged1 != null)
                      {
                        term = unchanged1;
                        result1 = unchanged1;
                        break built1;
                      }
                    }
                    else
                    {
                      term = checkInput1;
                      IStrategoTerm padded1 = null;
                      IStrategoTerm paddingCopy1 = null;
                      // The attribute reference must be bound to build the padding term. Without a
                      // value, the build is skipped and control reaches the report path.
                      if (attribute.value != null)
                      {
                        // Builds a single padding term: the referenced attribute constructor
                        // applied to the one-element list [defaultValue].
                        IStrategoTerm defaultTerm1 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
                            new IStrategoTerm[]{attribute.value,
                                termFactory.makeListCons(defaultValue1, (IStrategoList) editor_2.constNil0)});
                        if (defaultTerm1 != null)
                        {
                          // copy_0_0 on (n, t) yields a list of n copies of t. With missing1 = 2
                          // and padding term A(d), the result is [A(d), A(d)].
                          term = termFactory.makeTuple(new IStrategoTerm[]{missing1, defaultTerm1});
                          term = copy_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            padding1 = term;
                            paddingCopy1 = term;
                            // conc_0_0 appends elements after the padding, so the defaults come
                            // first. Continuing the example, [A(d), A(d)] and [x] give [A(d),
                            // A(d), x].
                            term = termFactory.makeTuple(new IStrategoTerm[]{padding1, elements1});
                            term = conc_0_0.instance.invoke(context, term);
                            if (term != null)
                            {
                              padded1 = term;
                              term = paddingCopy1;
                              // Rebuilds C(first, padded) with the original constructor. The first
                              // argument passes through untouched, and only the second argument
                              // grows.
                              IStrategoTerm extended1 = context.invokePrimitive("SSL_mkterm", term,
                                  Term.NO_STRATEGIES,
                                  new IStrategoTerm[]{constructor1,
                                      termFactory.makeListCons(first1,
                                          termFactory.makeListCons(padded1, (IStrategoList) editor_2.constNil0))});
                              if (extended1 != null)
                              {
                                term = extended1;
                                result1 = extended1;
                                // Leaving built1 here skips the failure report and carries the
                                // result to the return below.
                                break built1;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // Every failed step in the block above lands here. These are a failed count,
              // subtraction, default lookup with its fallback, padding build, or rebuild. The
              // input is restored before reporting.
              term = beforeCount1;
              IStrategoTerm failedTerm1 = null;
              IStrategoTerm frames1 = null;
              IStrategoTerm reportTerm1 = null;
              failedTerm1 = term;
              // Fetches the names of the current stack frames so the report can show where the
              // failure happened. If this fails, the alternative is abandoned.
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                  Term.NO_TERMS);
              if (term == null)
              {
                break alt1;
              }
              frames1 = term;
              reportTerm1 = failedTerm1;
              // report_with_failure_0_2 receives the input, the message term editor_2.const41 and
              // the frame names. If it returns null, this alternative is abandoned and the next
              // one starts from the saved input.
              term = report_with_failure_0_2.instance.invoke(context, reportTerm1, editor_2.const41, frames1);
              if (term == null)
              {
                break alt1;
              }
            }
            term = matched1;
            // result1 is still null when the report step returned a term. In that case control
            // falls through to the next alternative instead of returning.
            if (result1 != null)
            {
              term = result1;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    // Restores the untouched input, whatever state alternative one left term in.
    term = savedInput1;
    // Alternative two repeats the steps of alternative one, with the same lifted115 filter class,
    // on fresh local variables.
    IStrategoTerm savedInput2 = term;
    IStrategoTerm missing2 = null;
    IStrategoTerm defaultValue2 = null;
    IStrategoTerm padding2 = null;
    IStrategoTerm constructor2 = null;
    IStrategoTerm first2 = null;
    IStrategoTerm elements2 = null;
    IStrategoTerm result2 = null;
    IStrategoTerm matched2 = null;
    IStrategoTerm cons2 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    constructor2 = cons2;
    IStrategoTerm args2 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    alt2:
    {
      // Two-argument shape check as before. A mismatch moves on to alternative three.
      if (args2.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args2).isEmpty())
      {
        first2 = ((IStrategoList) args2).head();
        IStrategoTerm rest2 = ((IStrategoList) args2).tail();
        if (rest2.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest2).isEmpty())
        {
          elements2 = ((IStrategoList) rest2).head();
          IStrategoTerm tail2 = ((IStrategoList) rest2).tail();
          if (tail2.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail2).isEmpty())
          {
            matched2 = term;
            IStrategoTerm beforeCount2 = term;
            term = elements2;
            lifted115 countFilter2 = new lifted115();
            countFilter2.s_680 = attribute;
            // Counts with a new lifted115 instance bound to the same attribute reference.
            term = count_1_0.instance.invoke(context, term, countFilter2);
            built2:
            {
              failed2:
              {
                if (term != null)
                {
                  // Missing count is expectedCount minus the counted elements, exactly as in
                  // alternative one.
                  term = termFactory.makeTuple(new IStrategoTerm[]{expectedCount, term});
                  term = subt_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    missing2 = term;
                    term = defaultSpec;
                    IStrategoTerm beforeDefault2 = term;
                    // Default lookup with the errf_0_1 fallback, again evaluated on defaultSpec.
                    term = get$Default$Value_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = beforeDefault2;
                      IStrategoTerm errorTerm2 = null;
                      errorTerm2 = term;
                      term = errf_0_1.instance.invoke(context, errorTerm2, editor_2.const40);
                      if (term == null)
                      {
                        break failed2;
                      }
                    }
                    defaultValue2 = term;
                    IStrategoTerm beforeCheck2 = term;
                    IStrategoTerm checkInput2 = null;
                    checkInput2 = term;
                    term = termFactory.makeTuple(new IStrategoTerm[]{missing2, editor_2.const0});
                    // The same geq_0_0 test against editor_2.const0 picks between padding and an
                    // unchanged rebuild.
                    term = geq_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = beforeCheck2;
                      IStrategoTerm unchanged2 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
                          new IStrategoTerm[]{constructor2,
                              termFactory.makeListCons(first2,
                                  termFactory.makeListCons(elements2, (IStrategoList) editor_2.constNil0))});
                      if (unchanged2 != null)
                      {
                        term = unchanged2;
                        result2 = unchanged2;
                        break built2;
                      }
                    }
                    else
                    {
                      term = checkInput2;
                      IStrategoTerm padded2 = null;
                      IStrategoTerm paddingCopy2 = null;
                      if (attribute.value != null)
                      {
                        IStrategoTerm defaultTerm2 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
                            new IStrategoTerm[]{attribute.value,
                                termFactory.makeListCons(defaultValue2, (IStrategoList) editor_2.constNil0)});
                        if (defaultTerm2 != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{missing2, defaultTerm2});
                          // Builds the list of missing2 padding terms that conc_0_0 will place
                          // before elements2.
                          term = copy_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            padding2 = term;
                            paddingCopy2 = term;
                            term = termFactory.makeTuple(new IStrategoTerm[]{padding2, elements2});
                            term = conc_0_0.instance.invoke(context, term);
                            if (term != null)
                            {
                              padded2 = term;
                              term = paddingCopy2;
                              IStrategoTerm extended2 = context.invokePrimitive("SSL_mkterm", term,
                                  Term.NO_STRATEGIES,
                                  new IStrategoTerm[]{constructor2,
                                      termFactory.makeListCons(first2,
                                          termFactory.makeListCons(padded2, (IStrategoList) editor_2.constNil0))});
                              if (extended2 != null)
                              {
                                term = extended2;
                                result2 = extended2;
                                break built2;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // Failure path of alternative two. It has the same report, and a failed report leads
              // to alternative three.
              term = beforeCount2;
              IStrategoTerm failedTerm2 = null;
              IStrategoTerm frames2 = null;
              IStrategoTerm reportTerm2 = null;
              failedTerm2 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                  Term.NO_TERMS);
              if (term == null)
              {
                break alt2;
              }
              frames2 = term;
              reportTerm2 = failedTerm2;
              term = report_with_failure_0_2.instance.invoke(context, reportTerm2, editor_2.const41, frames2);
              if (term == null)
              {
                break alt2;
              }
            }
            term = matched2;
            if (result2 != null)
            {
              term = result2;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    // Input restored again so alternative three starts from the original term.
    term = savedInput2;
    // Alternative three follows the same steps as the first two, still with a lifted115 filter.
    IStrategoTerm savedInput3 = term;
    IStrategoTerm missing3 = null;
    IStrategoTerm defaultValue3 = null;
    IStrategoTerm padding3 = null;
    IStrategoTerm constructor3 = null;
    IStrategoTerm first3 = null;
    IStrategoTerm elements3 = null;
    IStrategoTerm result3 = null;
    IStrategoTerm matched3 = null;
    IStrategoTerm cons3 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    constructor3 = cons3;
    IStrategoTerm args3 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    alt3:
    {
      if (args3.getTermType() == IStrategoTerm.LIST && !((IStrategoList) args3).isEmpty())
      {
        first3 = ((IStrategoList) args3).head();
        IStrategoTerm rest3 = ((IStrategoList) args3).tail();
        if (rest3.getTermType() == IStrategoTerm.LIST && !((IStrategoList) rest3).isEmpty())
        {
          elements3 = ((IStrategoList) rest3).head();
          IStrategoTerm tail3 = ((IStrategoList) rest3).tail();
          if (tail3.getTermType() == IStrategoTerm.LIST && ((IStrategoList) tail3).isEmpty())
          {
            matched3 = term;
            IStrategoTerm beforeCount3 = term;
            term = elements3;
            lifted115 countFilter3 = new lifted115();
            countFilter3.s_680 = attribute;
            // Counting step. A null result here sends control to this alternative's report path.
            term = count_1_0.instance.invoke(context, term, countFilter3);
            built3:
            {
              failed3:
              {
                if (term != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{expectedCount, term});
                  term = subt_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    missing3 = term;
                    term = defaultSpec;
                    IStrategoTerm beforeDefault3 = term;
                    // Default value lookup. Its errf_0_1 fallback runs only when
                    // get$Default$Value_0_0 fails.
                    term = get$Default$Value_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = beforeDefault3;
                      IStrategoTerm errorTerm3 = null;
                      errorTerm3 = term;
                      term = errf_0_1.instance.invoke(context, errorTerm3, editor_2.const40);
                      if (term == null)
                      {
                        break failed3;
                      }
                    }
                    defaultValue3 = term;
                    IStrategoTerm beforeCheck3 = term;
                    IStrategoTerm checkInput3 = null;
                    checkInput3 = term;
                    term = termFactory.makeTuple(new IStrategoTerm[]{missing3, editor_2.const0});
                    // Padding only when missing3 passes the geq_0_0 test, otherwise an unchanged
                    // rebuild.
                    term = geq_0_0.instance.invoke(context, term);
                    if (term == null)
                    {
                      term = beforeCheck3;
                      IStrategoTerm unchanged3 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
                          new IStrategoTerm[]{constructor3,
                              termFactory.makeListCons(first3,
                                  termFactory.makeListCons(elements3, (IStrategoList) editor_2.constNil0))});
                      if (unchanged3 != null)
                      {
                        term = unchanged3;
                        result3 = unchanged3;
                        break built3;
                      }
                    }
                    else
                    {
                      term = checkInput3;
                      IStrategoTerm padded3 = null;
                      IStrategoTerm paddingCopy3 = null;
                      if (attribute.value != null)
                      {
                        IStrategoTerm defaultTerm3 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
                            new IStrategoTerm[]{attribute.value,
                                termFactory.makeListCons(defaultValue3, (IStrategoList) editor_2.constNil0)});
                        if (defaultTerm3 != null)
                        {
                          term = termFactory.makeTuple(new IStrategoTerm[]{missing3, defaultTerm3});
                          term = copy_0_0.instance.invoke(context, term);
                          if (term != null)
                          {
                            padding3 = term;
                            paddingCopy3 = term;
                            term = termFactory.makeTuple(new IStrategoTerm[]{padding3, elements3});
                            // Padding placed in front of the existing elements, as in the earlier
                            // alternatives.
                            term = conc_0_0.instance.invoke(context, term);
                            if (term != null)
                            {
                              padded3 = term;
                              term = paddingCopy3;
                              IStrategoTerm extended3 = context.invokePrimitive("SSL_mkterm", term,
                                  Term.NO_STRATEGIES,
                                  new IStrategoTerm[]{constructor3,
                                      termFactory.makeListCons(first3,
                                          termFactory.makeListCons(padded3, (IStrategoList) editor_2.constNil0))});
                              if (extended3 != null)
                              {
                                term = extended3;
                                result3 = extended3;
                                break built3;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
              // Failure path of alternative three. When its report fails, the final alternative
              // runs next.
              term = beforeCount3;
              IStrategoTerm failedTerm3 = null;
              IStrategoTerm frames3 = null;
              IStrategoTerm reportTerm3 = null;
              failedTerm3 = term;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
                  Term.NO_TERMS);
              if (term == null)
              {
                break alt3;
              }
              frames3 = term;
              reportTerm3 = failedTerm3;
              term = report_with_failure_0_2.instance.invoke(context, reportTerm3, editor_2.const41, frames3);
              if (term == null)
              {
                break alt3;
              }
            }
            term = matched3;
            if (result3 != null)
            {
              term = result3;
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }

    // Last alternative. The input is restored, but nothing is saved, because every path from here
    // returns.
    term = savedInput3;
    IStrategoTerm missing4 = null;
    IStrategoTerm defaultValue4 = null;
    IStrategoTerm padding4 = null;
    IStrategoTerm constructor4 = null;
    IStrategoTerm first4 = null;
    IStrategoTerm elements4 = null;
    IStrategoTerm result4 = null;
    IStrategoTerm matched4 = null;
    IStrategoTerm cons4 = context.invokePrimitive("SSL_get_constructor", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    constructor4 = cons4;
    IStrategoTerm args4 = context.invokePrimitive("SSL_get_arguments", term, Term.NO_STRATEGIES,
        new IStrategoTerm[]{term});
    // Unlike the earlier alternatives, a term without exactly two arguments now makes the whole
    // strategy fail. The frame is popped first.
    if (args4.getTermType() != IStrategoTerm.LIST || ((IStrategoList) args4).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    first4 = ((IStrategoList) args4).head();
    IStrategoTerm rest4 = ((IStrategoList) args4).tail();
    if (rest4.getTermType() != IStrategoTerm.LIST || ((IStrategoList) rest4).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    elements4 = ((IStrategoList) rest4).head();
    IStrategoTerm tail4 = ((IStrategoList) rest4).tail();
    // The tail must be an empty list. A third argument or a non-list tail fails the strategy.
    if (tail4.getTermType() != IStrategoTerm.LIST || !((IStrategoList) tail4).isEmpty())
    {
      context.popOnFailure();
      return null;
    }
    matched4 = term;
    IStrategoTerm beforeCount4 = term;
    term = elements4;
    // Only this alternative counts with a lifted117 filter, bound to the same attribute reference
    // through s_680.
    lifted117 countFilter4 = new lifted117();
    countFilter4.s_680 = attribute;
    term = count_1_0.instance.invoke(context, term, countFilter4);
    built4:
    {
      failed4:
      {
        if (term != null)
        {
          term = termFactory.makeTuple(new IStrategoTerm[]{expectedCount, term});
          // Missing count for the final attempt, computed as expectedCount minus the counted
          // elements.
          term = subt_0_0.instance.invoke(context, term);
          if (term != null)
          {
            missing4 = term;
            term = defaultSpec;
            IStrategoTerm beforeDefault4 = term;
            term = get$Default$Value_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = beforeDefault4;
              IStrategoTerm errorTerm4 = null;
              errorTerm4 = term;
              // Fallback default through errf_0_1. If it fails, the build is abandoned and the
              // failure is reported.
              term = errf_0_1.instance.invoke(context, errorTerm4, editor_2.const40);
              if (term == null)
              {
                break failed4;
              }
            }
            defaultValue4 = term;
            IStrategoTerm beforeCheck4 = term;
            IStrategoTerm checkInput4 = null;
            checkInput4 = term;
            term = termFactory.makeTuple(new IStrategoTerm[]{missing4, editor_2.const0});
            // The geq_0_0 test decides between the unchanged rebuild below and the padded rebuild
            // in the else branch.
            term = geq_0_0.instance.invoke(context, term);
            if (term == null)
            {
              term = beforeCheck4;
              IStrategoTerm unchanged4 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
                  new IStrategoTerm[]{constructor4,
                      termFactory.makeListCons(first4,
                          termFactory.makeListCons(elements4, (IStrategoList) editor_2.constNil0))});
              if (unchanged4 != null)
              {
                term = unchanged4;
                result4 = unchanged4;
                break built4;
              }
            }
            else
            {
              term = checkInput4;
              IStrategoTerm padded4 = null;
              IStrategoTerm paddingCopy4 = null;
              // An unbound attribute reference leads to the report path, and from there the
              // strategy returns null.
              if (attribute.value != null)
              {
                IStrategoTerm defaultTerm4 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
                    new IStrategoTerm[]{attribute.value,
                        termFactory.makeListCons(defaultValue4, (IStrategoList) editor_2.constNil0)});
                if (defaultTerm4 != null)
                {
                  term = termFactory.makeTuple(new IStrategoTerm[]{missing4, defaultTerm4});
                  term = copy_0_0.instance.invoke(context, term);
                  if (term != null)
                  {
                    padding4 = term;
                    paddingCopy4 = term;
                    term = termFactory.makeTuple(new IStrategoTerm[]{padding4, elements4});
                    // Concatenates padding and existing elements. The resulting list holds
                    // missing4 more items than elements4 when copy_0_0 succeeds.
                    term = conc_0_0.instance.invoke(context, term);
                    if (term != null)
                    {
                      padded4 = term;
                      term = paddingCopy4;
                      IStrategoTerm extended4 = context.invokePrimitive("SSL_mkterm", term, Term.NO_STRATEGIES,
                          new IStrategoTerm[]{constructor4,
                              termFactory.makeListCons(first4,
                                  termFactory.makeListCons(padded4, (IStrategoList) editor_2.constNil0))});
                      if (extended4 != null)
                      {
                        term = extended4;
                        result4 = extended4;
                        break built4;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Final failure path. The input is restored and reported with the frame names, and a failure
      // in either step ends the strategy with null.
      term = beforeCount4;
      IStrategoTerm failedTerm4 = null;
      IStrategoTerm frames4 = null;
      IStrategoTerm reportTerm4 = null;
      failedTerm4 = term;
      term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES,
          Term.NO_TERMS);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
      frames4 = term;
      reportTerm4 = failedTerm4;
      term = report_with_failure_0_2.instance.invoke(context, reportTerm4, editor_2.const41, frames4);
      if (term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    term = matched4;
    // A report that returns normally still leaves result4 null, so the strategy fails here rather
    // than returning the report's term.
    if (result4 == null)
    {
      context.popOnFailure();
      return null;
    }
    // Success with either the padded term or the unchanged rebuild. The frame pushed on entry is
    // popped as a success.
    term = result4;
    context.popOnSuccess();
    return term;
  }
}
