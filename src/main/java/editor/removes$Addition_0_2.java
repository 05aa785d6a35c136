/*
 * Succeeds and returns the input unchanged when the input is a Transformation whose second child
 * is a Removal of a term equal to v_689, and last$Index$Difference_0_0 succeeds on the pair
 * (u_689, first child). The strategy works as a test, so the result of that call is discarded. Any
 * other input, or a failed index check, yields null.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

@SuppressWarnings("all")
public class removes$Addition_0_2 extends Strategy
{ 
  public static removes$Addition_0_2 instance = new removes$Addition_0_2();

  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm u_689, IStrategoTerm v_689)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("removesAddition_0_2");
    IStrategoTerm term1610 = term;
    IStrategoConstructor cons148 = (term.getTermType() == IStrategoTerm.APPL?((IStrategoAppl) term).getConstructor():null);
    if(cons148 == editor_2._consTransformation_3)
    {
      IStrategoTerm y_551 = null;
      IStrategoTerm z_551 = null;
      z_551 = term;
      y_551 = term.getSubterm(0);
      IStrategoTerm arg1579 = term.getSubterm(1);
      // The Removal argument counts as equal when it is the same object as v_689 or structurally
      // matches it; v_689 must be non-null because match is called on it.
      if(arg1579.getTermType() == IStrategoTerm.APPL && editor_2._consRemoval_1 == ((IStrategoAppl) arg1579).getConstructor() && ((arg1579.getSubterm(0) == v_689 || v_689.match(arg1579.getSubterm(0)))))
        {term = termFactory.makeTuple(new IStrategoTerm[]{u_689, y_551});
         term = last$Index$Difference_0_0.instance.invoke(context, term);
         if(term != null)
           {term = z_551;
            context.popOnSuccess(); return term;
           }
        }
    term = term1610;
    }
    {IStrategoTerm anno611 = term1610;
    term = anno611;
    }
    // A second attempt repeats the same match and check from the restored input; its failure is
    // the strategy's failure.
    if(cons148 != editor_2._consTransformation_3)
    {context.popOnFailure(); return null;}
    IStrategoTerm u_551 = null;
    IStrategoTerm v_551 = null;
    v_551 = term;
    u_551 = term.getSubterm(0);
    {IStrategoTerm anno612 = term = term.getSubterm(1);
    if(term.getTermType() != IStrategoTerm.APPL || editor_2._consRemoval_1 != ((IStrategoAppl) term).getConstructor() || ((term.getSubterm(0) != v_689 && !v_689.match(term.getSubterm(0)))))
      {context.popOnFailure(); return null;}
    term = anno612;
    }
    term = termFactory.makeTuple(new IStrategoTerm[]{u_689, u_551});
    term = last$Index$Difference_0_0.instance.invoke(context, term);
    if(term == null)
      {context.popOnFailure(); return null;}
    term = v_551;
    context.popOnSuccess();
    return term;
  }
}
