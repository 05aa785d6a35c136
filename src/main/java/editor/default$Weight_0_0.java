/*
 * Computes a weight for a list of items or for a single Transformation. A list's weight is the
 * product of weight_0_0 on its head and compute$Weight_0_0 on its tail, with const477 for the
 * empty list. A Transformation is weighted by the kind of its second child. Removal or Addition
 * give const479 or const480 times power_0_1 of the changed node's relative size with const478, and
 * Substitution gives const482 times power_0_1 with const481. The alternatives are tried in order,
 * the whole sequence twice, and the first success is the result.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

public class default$Weight_0_0 extends Strategy
{ 
  public static default$Weight_0_0 instance = new default$Weight_0_0();

  /**
   * Returns null on failure and the weight term on success; the frame pushed at entry is popped on
   * each path.
   */
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("defaultWeight_0_0");
    IStrategoTerm term_0 = term;
    
    // Every successful alternative leaves by break check0, so the single popOnSuccess at the end
    // handles all results; a failing alternative restores the input and falls through to the next.
    check0:
    {
      //empty list
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      {
        // The empty list stops at const477 without calling weight_0_0 or compute$Weight_0_0.
        term = editor_2.const477;
        
        break check0;
      }
      term = term_0;
      IStrategoTerm term_560 = term;
      
      //non-empty list
      IStrategoTerm s_561_0 = null;
      IStrategoTerm t_561_0 = null;
      IStrategoTerm u_561_0 = null;
      // A list's weight needs both calls to succeed; the head and tail are taken before term is
      // overwritten.
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        s_561_0 = ((IStrategoList)term).head();
        t_561_0 = ((IStrategoList)term).tail();
        // Example: for [a, b] the result is mul of (weight(a), compute$Weight([b])); if either
        // call fails, the list case falls through.
        term = weight_0_0.instance.invoke(context, s_561_0);
        if(term != null)
        {u_561_0 = term;
        term = compute$Weight_0_0.instance.invoke(context, t_561_0);
        if(term != null)
        {{
        IStrategoTerm terms_561_0[] = {u_561_0, term
              };
        term = termFactory.makeTuple(terms_561_0);
        }term = mul_0_0.instance.invoke(context, term);
        if(term != null)
        {
          break check0;
        }
        }
        }
      }
      term = term_560;
      IStrategoTerm term_561 = term;
      
      // Computed once from the restored input; for a list it is null, so the three Transformation
      // cases below are skipped and lists go on to the second pass.
      IStrategoConstructor tmpcons0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      
      if(tmpcons0 == editor_2._consTransformation_3)
      {
        IStrategoTerm n_561_3 = null;
        IStrategoTerm r_561_0 = null;
        //Rule type
        IStrategoTerm tmp0 = term.getSubterm(1);
        if(tmp0.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)tmp0).getConstructor())
        {
          //rightside contains a removal
          n_561_3 = tmp0.getSubterm(0);
          // The relative size of the removed node feeds power_0_1 together with const478.
          term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, n_561_3);
          if(term != null)
          {r_561_0 = term;
          term = power_0_1.instance.invoke(context, r_561_0, editor_2.const478);
          if(term != null)
          {{
          // Removal and Addition share const478 with power_0_1 and differ only in the leading
          // factor: const479 here and const480 for Addition.
          IStrategoTerm terms_561_1[] = {editor_2.const479, term
                };
          // In symbols: a Transformation whose second child is Removal(n) gives const479 *
          // power_0_1(relative size of n, const478).
          term = termFactory.makeTuple(terms_561_1);
          }term = mul_0_0.instance.invoke(context, term);
          if(term != null)
          {
            break check0;
          }
          }
          }
        }
        // Restore the input so the Addition case sees the original Transformation.
        term = term_561;
      }
      
      if(tmpcons0 == editor_2._consTransformation_3)
      {
        IStrategoTerm l_561_3 = null;
        IStrategoTerm p_561_0 = null;
        //Rule type
        IStrategoTerm tmp1 = term.getSubterm(1);
        if(tmp1.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)tmp1).getConstructor())
        {
          //rightside contains an addition
          l_561_3 = tmp1.getSubterm(0);
          term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, l_561_3);
          if(term != null)
          {p_561_0 = term;
          term = power_0_1.instance.invoke(context, p_561_0, editor_2.const478);
          if(term != null)
          {{
          IStrategoTerm terms_561_2[] = {editor_2.const480, term
                };
          term = termFactory.makeTuple(terms_561_2);
          }term = mul_0_0.instance.invoke(context, term);
          if(term != null)
          {
            break check0;
          }
          }
          }
        }
        // Restore again before the Substitution case.
        term = term_561;
      }
      
      if(tmpcons0 == editor_2._consTransformation_3)
      {
        IStrategoTerm b_561_3 = null;
        IStrategoTerm g_561_0 = null;
        //Rule type
        IStrategoTerm tmp2 = term.getSubterm(1);
        if(tmp2.getTermType() == IStrategoTerm.APPL && editor_2._consSubstitution_1 == ((IStrategoAppl)tmp2).getConstructor())
        {
          //rightside contains a substitution
          b_561_3 = tmp2.getSubterm(0);
          term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, b_561_3);
          if(term != null)
          {g_561_0 = term;
          // Substitution uses its own pair of constants: const481 with power_0_1 and const482 as
          // the factor.
          term = power_0_1.instance.invoke(context, g_561_0, editor_2.const481);
          if(term != null)
          {{
          IStrategoTerm terms_561_3[] = {editor_2.const482, term
                };
          term = termFactory.makeTuple(terms_561_3);
          }term = mul_0_0.instance.invoke(context, term);
          if(term != null)
          {
            break check0;
          }
          }
          }
        }
        term = term_561;
      }
      // Second pass: the same alternatives in the same order, starting from the unchanged input.
      IStrategoTerm term_562 = term;
      
      //empty list
      if(term.getTermType() == IStrategoTerm.LIST && ((IStrategoList)term).isEmpty())
      {
        term = editor_2.const477;
        
        break check0;
      }
      term = term_562;
      IStrategoTerm term_563 = term;
      
      //non-empty list
      IStrategoTerm u_560_0 = null;
      IStrategoTerm v_560_0 = null;
      IStrategoTerm w_560_0 = null;
      // Same list rule as in the first pass, with fresh variables.
      if(term.getTermType() == IStrategoTerm.LIST && !((IStrategoList)term).isEmpty())
      {
        u_560_0 = ((IStrategoList)term).head();
        v_560_0 = ((IStrategoList)term).tail();
        term = weight_0_0.instance.invoke(context, u_560_0);
        if(term != null)
        {w_560_0 = term;
        term = compute$Weight_0_0.instance.invoke(context, v_560_0);
        if(term != null)
        {{
        IStrategoTerm terms_560_2[] = {w_560_0, term
              };
        term = termFactory.makeTuple(terms_560_2);
        }term = mul_0_0.instance.invoke(context, term);
        if(term != null)
        {
          break check0;
        }
        }
        }
      }
      term = term_563;
      IStrategoTerm term_564 = term;
      
      // Recomputed from the restored input; as before, a list gives null.
      IStrategoConstructor tmpcons1 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
      
      if(tmpcons1 == editor_2._consTransformation_3)
      {
        IStrategoTerm p_560_3 = null;
        IStrategoTerm t_560_0 = null;
        //Rule type
        IStrategoTerm tmp5 = term.getSubterm(1);
        if(tmp5.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)tmp5).getConstructor())
        {
          //rightside contains a removal
          p_560_3 = tmp5.getSubterm(0);
          term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, p_560_3);
          if(term != null)
          {t_560_0 = term;
          term = power_0_1.instance.invoke(context, t_560_0, editor_2.const478);
          if(term != null)
          {{
          IStrategoTerm terms_560_3[] = {editor_2.const479, term
                };
          term = termFactory.makeTuple(terms_560_3);
          }term = mul_0_0.instance.invoke(context, term);
          if(term != null)
          {
            break check0;
          }
          }
          }
        }
        term = term_564;
      }
      
      if(tmpcons1 == editor_2._consTransformation_3)
      {
        IStrategoTerm j_560_3 = null;
        IStrategoTerm n_560_0 = null;
        //Rule type
        IStrategoTerm tmp6 = term.getSubterm(1);
        if(tmp6.getTermType() == IStrategoTerm.APPL && editor_2._consAddition_1 == ((IStrategoAppl)tmp6).getConstructor())
        {
          //rightside contains an addition
          j_560_3 = tmp6.getSubterm(0);
          term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, j_560_3);
          if(term != null)
          {n_560_0 = term;
          term = power_0_1.instance.invoke(context, n_560_0, editor_2.const478);
          if(term != null)
          {{
          IStrategoTerm terms_560_4[] = {editor_2.const480, term
                };
          term = termFactory.makeTuple(terms_560_4);
          }term = mul_0_0.instance.invoke(context, term);
          if(term != null)
          {
            break check0;
          }
          }
          }
        }
        term = term_564;
      }
      
      // The Substitution case is the last alternative, so from here on a non-Transformation, a
      // different second child or a failing step makes the whole strategy fail.
      if(tmpcons1 != editor_2._consTransformation_3)
      {
        context.popOnFailure();
        return null;
      }
      IStrategoTerm d_560_3 = null;
      IStrategoTerm h_560_0 = null;
      //Rule type
      IStrategoTerm tmp7 = term.getSubterm(1);
      // Any second child other than Substitution fails here, since Removal and Addition were
      // already tried.
      if(tmp7.getTermType() != IStrategoTerm.APPL || editor_2._consSubstitution_1 != ((IStrategoAppl)tmp7).getConstructor())
      {
        context.popOnFailure();
        return null;
      }
      //rightside contains a substitution
      d_560_3 = tmp7.getSubterm(0);
      term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, d_560_3);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      h_560_0 = term;
      term = power_0_1.instance.invoke(context, h_560_0, editor_2.const481);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
      {
      IStrategoTerm terms_560_5[] = {editor_2.const482, term
            };
      // This last multiplication is the result of the Substitution case; if it fails, the strategy
      // fails too.
      term = termFactory.makeTuple(terms_560_5);
      }term = mul_0_0.instance.invoke(context, term);
      if(term == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    
    // Reached only through break check0, with term holding the chosen alternative's weight.
    context.popOnSuccess();
    return term;
  }
}
