/*
 * Gives a weight only for a Transformation whose second child is a Removal of a Type node; any
 * other input fails. The weight is the default weight of the whole transformation times const469,
 * multiplied again by the result of power_0_1 on the Type node's relative size with const470. The
 * same match and computation are written twice, and the second run starts from the restored input.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.mul_0_0;

/**
 * Weight of a transformation that removes a Type node: the scaled default weight
 * multiplied by a power of the node's relative size.
 */
public class custom$Weight_0_0 extends Strategy
{ 
  public static custom$Weight_0_0 instance = new custom$Weight_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    final ITermFactory termFactory = context.getFactory();
    context.push("customWeight_0_0");
    IStrategoTerm term_550 = term;
    // Non-application terms get a null constructor, so every Transformation test below is false
    // for them.
    IStrategoConstructor tmpcons0 = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;
    
    if(tmpcons0 == editor_2._consTransformation_3)
    {
      //Rule type
      IStrategoTerm tmp0 = term.getSubterm(1);
      {
        if(tmp0.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)tmp0).getConstructor())
        {
          IStrategoTerm tmp1 = tmp0.getSubterm(0);
          // The Type node is kept here because term is overwritten by the following calls.
          IStrategoTerm v_552_0 = tmp1;
          {
            if(tmp1.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)tmp1).getConstructor())
            {
              // default$Weight_0_0 receives the whole Transformation, not the Type node.
              term = default$Weight_0_0.instance.invoke(context, term);
              if(term != null)
              {{
              IStrategoTerm terms_552_0[] = {term, editor_2.const469
                    };
              term = termFactory.makeTuple(terms_552_0);
              }term = mul_0_0.instance.invoke(context, term);
              if(term != null)
              {IStrategoTerm w_552_0 = term;
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, v_552_0);
              if(term != null)
              {IStrategoTerm d_553_0 = term;
              // In symbols: result = (defaultWeight(t) * const469) * power_0_1(relativeSize(Type
              // node), const470); any step returning null falls through to the restore below.
              term = power_0_1.instance.invoke(context, d_553_0, editor_2.const470);
              if(term != null)
              {{
              IStrategoTerm terms_552_1[] = {w_552_0, term
                    };
              term = termFactory.makeTuple(terms_552_1);
              }term = mul_0_0.instance.invoke(context, term);
              if(term != null)
              {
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
      }
      // Restore the input so the second block matches against it rather than against a partial
      // result.
      term = term_550;
    }
    
    // Entered only when the first block did not return; it repeats the same pattern and steps.
    if(tmpcons0 == editor_2._consTransformation_3)
    {
      //Rule type
      IStrategoTerm tmp2 = term.getSubterm(1);
      {
        if(tmp2.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl)tmp2).getConstructor())
        {
          IStrategoTerm tmp3 = tmp2.getSubterm(0);
          IStrategoTerm m_552_0 = tmp3;
          {
            if(tmp3.getTermType() == IStrategoTerm.APPL && editor_2._consType_3 == ((IStrategoAppl)tmp3).getConstructor())
            {
              term = default$Weight_0_0.instance.invoke(context, term);
              if(term != null)
              {{
              IStrategoTerm terms_552_2[] = {term, editor_2.const469
                    };
              term = termFactory.makeTuple(terms_552_2);
              }term = mul_0_0.instance.invoke(context, term);
              if(term != null)
              {IStrategoTerm y_552_0 = term;
              term = so$How$Small$Is$This$Node$Relatively_0_0.instance.invoke(context, m_552_0);
              if(term != null)
              {IStrategoTerm z_552_0 = term;
              term = power_0_1.instance.invoke(context, z_552_0, editor_2.const470);
              if(term != null)
              {{
              IStrategoTerm terms_552_3[] = {y_552_0, term
                    };
              term = termFactory.makeTuple(terms_552_3);
              }term = mul_0_0.instance.invoke(context, term);
              if(term != null)
              {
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
      }
    }
    
    // Reached when the term is not a Transformation whose second child is Removal of a Type node,
    // or when a step of the computation fails.
    context.popOnFailure();
    return null;
  }
}
