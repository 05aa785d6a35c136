/*
 * Runs the mmt2sql_0_1 conversion on a desugared (Mmt, M3) pair and tries four routes in order:
 * io_wrap_1_0 with MmtToSqlFromPair, a direct pair path, io_wrap_1_0 with MmtToSqlFromPairB, and
 * the direct pair path again. The direct path desugars the second element with desugar$M3 and the
 * first with desugar$Mmt, adding source annotations after each step. If either step fails, it
 * sends the stack frame names to report_with_failure_0_2. The first route that yields a term wins,
 * and only the last route's failures end the strategy with null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.io_wrap_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class mmt2sql_0_0 extends Strategy 
{ 
  public static mmt2sql_0_0 instance = new mmt2sql_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("mmt2sql_0_0");
    IStrategoTerm originalTerm;
    originalTerm = term;
    // Fresh holders handed to the wrapper by reference, so it can bind and read them while
    // io_wrap_1_0 runs.
    TermReference firstRef = new TermReference();
    TermReference secondRef = new TermReference();
    {
      final MmtToSqlFromPair wrapper_t = new MmtToSqlFromPair();
      wrapper_t.first = firstRef;
      wrapper_t.second = secondRef;
      // The wrapper is the strategy argument of io_wrap_1_0; a null result moves on to the direct
      // pair path.
      term = io_wrap_1_0.instance.invoke(context, term, wrapper_t);
    }
    if(term == null)
    {
      IStrategoTerm assignArgResult = originalTerm;
      term = assignArgResult;
      IStrategoTerm m3Desugared = null;
      IStrategoTerm mmtDesugared = null;
      IStrategoTerm mmt = null;
      IStrategoTerm m3 = null;
      IStrategoTerm tuple = null;
      l1:
      {
        // Only a 2-tuple qualifies, e.g. (mmtTree, m3Tree); a tuple of another arity or a
        // non-tuple skips to the second io_wrap route.
        if(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2)
        {
          mmt = term.getSubterm(0);
          m3 = term.getSubterm(1);
          tuple = term;
          IStrategoTerm input = term;
          // The M3 element is desugared first, so if it fails, the Mmt element is never desugared.
          term = desugar$M3_0_0.instance.invoke(context, m3);
          l2:
          {
            if(term != null)
            {
              term = add$Source$Annotations_0_0.instance.invoke(context, term);
              if(term != null)
              {
                m3Desugared = term;
                term = desugar$Mmt_0_0.instance.invoke(context, mmt);
                if(term != null)
                {
                  term = add$Source$Annotations_0_0.instance.invoke(context, term);
                  if(term != null)
                  {
                    mmtDesugared = term;
                    break l2;
                  }
                }
              }
            }
            {
              // The whole input pair, not the failing element, is what gets reported.
              term = input;
              IStrategoTerm failSubterm_0 = term;
              IStrategoTerm frames = null;
              term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
              if(term == null)
              {
                break l1;
              }
              frames = term;
              // If reporting fails, break l1 moves on to the next route; if it returns a term,
              // mmtDesugared is still null, so the conversion is skipped and the next route runs
              // as well.
              term = report_with_failure_0_2.instance.invoke(context, failSubterm_0, editor_2.const284, frames);
              if(term == null)
              {
                break l1;
              }
            }
          }
          term = tuple;
          if(mmtDesugared != null)
          {
            // The desugared Mmt tree is the subject and the desugared M3 tree the term argument; a
            // null result falls through to the next route.
            term = mmt2sql_0_1.instance.invoke(context, mmtDesugared, m3Desugared);
            if(term != null)
            {
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
      IStrategoTerm assignArgResult1 = originalTerm;
      term = assignArgResult1;
      TermReference thirdRef = new TermReference();
      TermReference fourthRef = new TermReference();
      {
        // Second io_wrap route, with its own fresh holders and the MmtToSqlFromPairB wrapper.
        final MmtToSqlFromPairB wrapper_t = new MmtToSqlFromPairB();
        wrapper_t.first = thirdRef;
        wrapper_t.second = fourthRef;
        term = io_wrap_1_0.instance.invoke(context, term, wrapper_t);
      }
      if(term == null)
      {
        IStrategoTerm assignArgResult2 = originalTerm;
        term = assignArgResult2;
        IStrategoTerm m3Desugared1 = null;
        IStrategoTerm mmtDesugared1 = null;
        IStrategoTerm mmt1 = null;
        IStrategoTerm m31 = null;
        IStrategoTerm tuple1 = null;
        // On this last route a non-pair input fails the whole strategy at once.
        if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
        {
          context.popOnFailure();
          return null;
        }
        mmt1 = term.getSubterm(0);
        m31 = term.getSubterm(1);
        tuple1 = term;
        IStrategoTerm input1 = term;
        term = desugar$M3_0_0.instance.invoke(context, m31);
        l3:
        {
          if(term != null)
          {
            term = add$Source$Annotations_0_0.instance.invoke(context, term);
            if(term != null)
            {
              m3Desugared1 = term;
              term = desugar$Mmt_0_0.instance.invoke(context, mmt1);
              if(term != null)
              {
                term = add$Source$Annotations_0_0.instance.invoke(context, term);
                if(term != null)
                {
                  mmtDesugared1 = term;
                  break l3;
                }
              }
            }
          }
          {
            term = input1;
            IStrategoTerm failSubterm_1 = term;
            IStrategoTerm frames = null;
            // Failures on this route return null with the frame popped instead of trying another
            // route.
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
            frames = term;
            term = report_with_failure_0_2.instance.invoke(context, failSubterm_1, editor_2.const284, frames);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
        }
        term = tuple1;
        // Fails when desugaring left mmtDesugared1 null or when the conversion itself returns
        // null; otherwise term holds the conversion result.
        if(mmtDesugared1 == null || (term = mmt2sql_0_1.instance.invoke(context, mmtDesugared1, m3Desugared1)) == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    // Reached after either io_wrap route succeeds or after the second direct route converts the
    // pair.
    context.popOnSuccess();
    return term;
  }
}
