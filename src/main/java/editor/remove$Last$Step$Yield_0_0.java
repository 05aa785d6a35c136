/*
 * Splits the final step off a path term and returns a pair of (shortened path, last step). An
 * APath is unwrapped, its inner path is split recursively, and the shortened part is wrapped
 * again. A Step(a, Step(...)) chain recurses down its right side and rebuilds each Step around the
 * prefix that comes back. A Step whose second child is not a Step is the base case and becomes the
 * pair of its two children. For example, APath(Step(a, Step(b, c))) with c not a Step gives
 * (APath(Step(a, b)), c). Any other input, including terms that are not applications, fails with
 * null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class remove$Last$Step$Yield_0_0 extends Strategy
{ 
  public static remove$Last$Step$Yield_0_0 instance = new remove$Last$Step$Yield_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("removeLastStepYield_0_0");
    // Original input, restored before every alternative so that each rule reads the untouched term
    // after an earlier rule has failed partway.
    IStrategoTerm term541 = term;
    // The constructor is read once from the input; it is null for terms that are not applications,
    // which then match no rule.
    IStrategoConstructor cons104 = (term.getTermType() == IStrategoTerm.APPL?((IStrategoAppl) term).getConstructor():null);
    INNER34:
    {
    if(cons104 == editor_2._consAPath_1)
    {
      IStrategoTerm i_343 = null;
      IStrategoTerm j_343 = null;
      IStrategoTerm k_343 = null;
      i_343 = term.getSubterm(0);
      // Recursive call on the wrapped path; a null or non-pair result falls through to the next
      // alternative.
      term = invoke(context, i_343);
      {IStrategoTerm anno311 = term;
      if(anno311 != null && anno311.getTermType() == IStrategoTerm.TUPLE && anno311.getSubtermCount() == 2)
        {j_343 = term.getSubterm(0);
         k_343 = term.getSubterm(1);
         // Only the first component is wrapped in APath again; the split-off step is passed up
         // unchanged.
         term = termFactory.makeTuple(new IStrategoTerm[]{(IStrategoTerm) termFactory.makeAppl(editor_2._consAPath_1,
           new IStrategoTerm[]{j_343}), k_343});
         break INNER34;
        }
      term = anno311;
      }
      {IStrategoTerm anno312 = term541;
      term = anno312;
      }
    }
    if(cons104 == editor_2._consStep_2)
    {
      IStrategoTerm c_343 = null;
      IStrategoTerm d_343 = null;
      IStrategoTerm e_343 = null;
      IStrategoTerm f_343 = null;
      IStrategoTerm g_343 = null;
      c_343 = term.getSubterm(0);
      IStrategoTerm arg430 = term.getSubterm(1);
      // This rule applies only when the second child is itself a Step; otherwise it is skipped.
      if(arg430.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) arg430).getConstructor())
        {d_343 = arg430.getSubterm(0);
         e_343 = arg430.getSubterm(1);
         // Rebuilds the inner Step from its two children and recurses on it. For Step(a, Step(b,
         // c)) the call yields (b, c), and this rule returns (Step(a, b), c).
         term = (IStrategoTerm) termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{d_343, e_343});
         term = invoke(context, term);
         {IStrategoTerm anno313 = term;
         if(anno313 != null && anno313.getTermType() == IStrategoTerm.TUPLE && anno313.getSubtermCount() == 2)
           {f_343 = term.getSubterm(0);
            g_343 = term.getSubterm(1);
            term = termFactory.makeTuple(new IStrategoTerm[]{(IStrategoTerm) termFactory.makeAppl(editor_2._consStep_2,
              new IStrategoTerm[]{c_343, f_343}), g_343});
            break INNER34;
           }
         term = anno313;
         }
        }
      {IStrategoTerm anno314 = term541;
      term = anno314;
      }
    }
    if(cons104 == editor_2._consStep_2)
    {
      IStrategoTerm z_342 = null;
      IStrategoTerm a_343 = null;
      z_342 = term.getSubterm(0);
      a_343 = term.getSubterm(1);
      {IStrategoTerm anno315 = term = a_343;
      if(term.getTermType() != IStrategoTerm.APPL || editor_2._consStep_2 != ((IStrategoAppl) term).getConstructor())
        {term = anno315;
         term = termFactory.makeTuple(new IStrategoTerm[]{z_342, a_343});
         break INNER34;
        }
      }
      {IStrategoTerm anno316 = term541;
      term = anno316;
      }
    }
    if(cons104 == editor_2._consAPath_1)
    {
      IStrategoTerm v_342 = null;
      IStrategoTerm w_342 = null;
      IStrategoTerm x_342 = null;
      v_342 = term.getSubterm(0);
      term = invoke(context, v_342);
      {IStrategoTerm anno317 = term;
      if(anno317 != null && anno317.getTermType() == IStrategoTerm.TUPLE && anno317.getSubtermCount() == 2)
        {w_342 = term.getSubterm(0);
         x_342 = term.getSubterm(1);
         term = termFactory.makeTuple(new IStrategoTerm[]{(IStrategoTerm) termFactory.makeAppl(editor_2._consAPath_1,
           new IStrategoTerm[]{w_342}), x_342});
         break INNER34;
        }
      term = anno317;
      }
      {IStrategoTerm anno318 = term541;
      term = anno318;
      }
    }
    if(cons104 == editor_2._consStep_2)
    {
      IStrategoTerm p_342 = null;
      IStrategoTerm q_342 = null;
      IStrategoTerm r_342 = null;
      IStrategoTerm s_342 = null;
      IStrategoTerm t_342 = null;
      p_342 = term.getSubterm(0);
      IStrategoTerm arg433 = term.getSubterm(1);
      if(arg433.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) arg433).getConstructor())
        {q_342 = arg433.getSubterm(0);
         r_342 = arg433.getSubterm(1);
         term = (IStrategoTerm) termFactory.makeAppl(editor_2._consStep_2, new IStrategoTerm[]{q_342, r_342});
         term = invoke(context, term);
         {IStrategoTerm anno319 = term;
         if(anno319 != null && anno319.getTermType() == IStrategoTerm.TUPLE && anno319.getSubtermCount() == 2)
           {s_342 = term.getSubterm(0);
            t_342 = term.getSubterm(1);
            term = termFactory.makeTuple(new IStrategoTerm[]{(IStrategoTerm) termFactory.makeAppl(editor_2._consStep_2,
              new IStrategoTerm[]{p_342, s_342}), t_342});
            break INNER34;
           }
         term = anno319;
         }
        }
      {IStrategoTerm anno320 = term541;
      term = anno320;
      }
    }
    // Last alternative: a Step whose second child is not a Step becomes the pair of its children;
    // a Step ending in another Step fails here.
    if(cons104 != editor_2._consStep_2)
    {context.popOnFailure(); return null;}
    IStrategoTerm m_342 = null;
    IStrategoTerm n_342 = null;
    m_342 = term.getSubterm(0);
    n_342 = term.getSubterm(1);
    {IStrategoTerm anno321 = term = n_342;
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl) term).getConstructor())
      {context.popOnFailure(); return null;}
    term = anno321;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{m_342, n_342});
    }
    // Reached through a break from any rule that matched, with term holding the pair that rule
    // built.
    context.popOnSuccess();
    return term;
  }
}
