/*
 * Rewrites a Transformation term by filtering its third child and rebuilding it with the filtered
 * value, keeping the first two children. A first attempt filters with lifted1083. If that filter
 * fails, the current frame names are fetched and passed with const483 to report_with_failure_0_2,
 * and the attempt yields nothing. The input is then restored, and a second attempt does the same
 * with lifted1084, returning null on any failure. Input that is not a Transformation fails at
 * once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.stratego_lib.filter_1_0;
import org.strategoxt.stratego_lib.report_with_failure_0_2;

@SuppressWarnings("all")
public class remove$Weight$Anno_0_0 extends Strategy
{ 
  public static remove$Weight$Anno_0_0 instance = new remove$Weight$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("removeWeightAnno_0_0");
    IStrategoTerm term1657 = term;
    IStrategoConstructor cons159 = (term.getTermType() == IStrategoTerm.APPL?((IStrategoAppl) term).getConstructor():null);
    INNER91:
    {
    if(cons159 == editor_2._consTransformation_3)
    {
      IStrategoTerm r_563 = null;
      IStrategoTerm s_563 = null;
      IStrategoTerm t_563 = null;
      IStrategoTerm u_563 = null;
      IStrategoTerm x_563 = null;
      r_563 = term.getSubterm(0);
      s_563 = term.getSubterm(1);
      t_563 = term.getSubterm(2);
      // The whole term is kept so that term can be reset to it before the rebuilt Transformation
      // is made.
      x_563 = term;
      IStrategoTerm term1658 = term;
      {IStrategoTerm anno664 = term = filter_1_0.instance.invoke(context, t_563, lifted1083.instance);
      if(anno664 == null)
        {term = term1658;
         IStrategoTerm v_563 = null;
         IStrategoTerm w_563 = null;
         IStrategoTerm z_563 = null;
         v_563 = term;
         // The names of the frames pushed through context.push on the current call stack are
         // fetched here and go into the report.
         term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
         if(term == null) break INNER91;
         w_563 = term;
         z_563 = v_563;
         term = report_with_failure_0_2.instance.invoke(context, z_563, editor_2.const483, w_563);
         // Whether or not the report returns a term, u_563 stays null, so this attempt cannot
         // rebuild the Transformation.
         if(term == null) break INNER91;
        }
      else
        {u_563 = anno664;
        }
      }
      term = x_563;
      if(u_563 != null)
        {term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{r_563, s_563, u_563});
         context.popOnSuccess(); return term;
        }
    }
    }
    {IStrategoTerm anno665 = term1657;
    term = anno665;
    }
    if(cons159 != editor_2._consTransformation_3)
    {context.popOnFailure(); return null;}
    IStrategoTerm g_563 = null;
    IStrategoTerm h_563 = null;
    IStrategoTerm i_563 = null;
    IStrategoTerm j_563 = null;
    IStrategoTerm m_563 = null;
    g_563 = term.getSubterm(0);
    h_563 = term.getSubterm(1);
    i_563 = term.getSubterm(2);
    m_563 = term;
    IStrategoTerm term1660 = term;
    {IStrategoTerm anno666 = term = filter_1_0.instance.invoke(context, i_563, lifted1084.instance);
    if(anno666 == null)
      {term = term1660;
       IStrategoTerm k_563 = null;
       IStrategoTerm l_563 = null;
       IStrategoTerm o_563 = null;
       k_563 = term;
       term = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", term, Term.NO_STRATEGIES, Term.NO_TERMS);
       if(term == null)
         {context.popOnFailure(); return null;}
       l_563 = term;
       o_563 = k_563;
       term = report_with_failure_0_2.instance.invoke(context, o_563, editor_2.const483, l_563);
       if(term == null)
         {context.popOnFailure(); return null;}
      }
    else
      {j_563 = anno666;
      }
    }
    term = m_563;
    // j_563 is null here only when the report step returned a term; the strategy then fails.
    if(j_563 == null)
      {context.popOnFailure(); return null;}
    // Example: Transformation(a, b, l) becomes Transformation(a, b, l2), where l2 is the filter's
    // result on l.
    term = termFactory.makeAppl(editor_2._consTransformation_3, new IStrategoTerm[]{g_563, h_563, j_563});
    context.popOnSuccess();
    return term;
  }
}
