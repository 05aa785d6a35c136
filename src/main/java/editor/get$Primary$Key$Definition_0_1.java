/*
 * Builds a one-element list holding a key string for a Type term whose second child is None. The
 * third child must have at least one child accepted by lifted991. The children accepted by
 * lifted992 are then mapped with lifted993, which receives the argument, and with lifted994,
 * joined with a separator constant and concatenated. That string, framed by fixed constant pieces,
 * is concatenated again and wrapped in a list. If the string cannot be built, a report is made
 * with a stack trace and the strategy fails.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.map_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

public class get$Primary$Key$Definition_0_1 extends Strategy 
{ 
  public static get$Primary$Key$Definition_0_1 instance = new get$Primary$Key$Definition_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm c498Arg)
  {
    ITermFactory factory = context.getFactory();
    TermReference c_498 = new TermReference(c498Arg);
    context.push("getPrimaryKeyDefinition_0_1");
    IStrategoTerm d_498 = null;
    IStrategoTerm f_498 = null;
    IStrategoTerm t_498 = null;
    IStrategoTerm y_498 = null;
    // Only a three-child Type application qualifies; any other term, or a second child that is not
    // None, falls straight to the final failure.
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm tail = term.getSubterm(1);
      if(tail.getTermType() == IStrategoTerm.APPL && editor_2._consNone_0 == ((IStrategoAppl)tail).getConstructor())
      {
        d_498 = term.getSubterm(2);
        t_498 = term;
        // SRTS_one serves only as a test here: its result is dropped, and the current term is
        // reset to the whole Type term.
        term = SRTS_one.instance.invoke(context, d_498, lifted991.instance);
        if(term != null)
        {
          term = t_498;
          y_498 = t_498;
          IStrategoTerm u_498 = term;
          IStrategoTerm e_499 = null;
          term = filter_1_0.instance.invoke(context, d_498, lifted992.instance);
          if(term != null)
          {
            // The strategy argument reaches lifted993 through its name field, which is set to the
            // TermReference built from c498Arg.
            lifted993 b_499 = new lifted993();
            b_499.name = c_498;
            term = map_1_0.instance.invoke(context, term, b_499);
            if(term != null)
            {
              term = map_1_0.instance.invoke(context, term, lifted994.instance);
              if(term != null)
              {
                e_499 = term;
                term = interleave_0_1.instance.invoke(context, e_499, editor_2.const61);
                if(term != null)
                {
                  term = concat_strings_0_0.instance.invoke(context, term);
                  if(term != null)
                    f_498 = term;
                }
              }
            }
          }
          // Report the failure with a stack trace when the key string could not be built
          if(f_498 == null)
          {
            term = u_498;
            IStrategoTerm r_498 = null;
            IStrategoTerm s_498 = null;
            IStrategoTerm j_499 = null;
            r_498 = term;
            term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
            s_498 = term;
            j_499 = r_498;
            term = report_with_failure_0_2.instance.invoke(context, j_499, editor_2.const386, s_498);
            if(term == null)
            {
              context.popOnFailure();
              return null;
            }
          }
          // Even when report_with_failure_0_2 returns normally, f_498 is still null here, so
          // control skips the block below and the method fails.
          term = y_498;
          if(f_498 != null)
          {
            // The result string is editor_2.const387, then the joined key, then the elements of
            // editor_2.constCons23, concatenated in that order.
            term = factory.makeListCons(editor_2.const387, factory.makeListCons(f_498, (IStrategoList)editor_2.constCons23));
            IStrategoTerm g_498 = term;
            term = concat_strings_0_0.instance.invoke(context, g_498);
            if(term != null)
            {
              term = factory.makeListCons(term, (IStrategoList)editor_2.constNil0);
              context.popOnSuccess();
              return term;
            }
          }
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
