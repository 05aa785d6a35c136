/*
 * Rewrites an Att term of three subterms (name, type, annotations). It strips the annotation given
 * by editor_2.const149 through remove$Att$Ann_0_1, concatenates the list editor_2.constCons31
 * before the remaining annotations, and rebuilds Att around the unchanged name and type. Terms
 * that are not Att applications, or a failing removal or concatenation, make the strategy fail.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

public class rewrite$Plural$Plus_0_0 extends Strategy 
{ 
  public static rewrite$Plural$Plus_0_0 instance = new rewrite$Plural$Plus_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  { 
    ITermFactory termFactory = context.getFactory();
    context.push("rewritePluralPlus_0_0");
    IStrategoTerm original = term;

    // A null constructor for non-application terms lets both identity checks fail instead of
    // casting.
    IStrategoConstructor cons = term.getTermType() == IStrategoTerm.APPL ? ((IStrategoAppl)term).getConstructor() : null;

    if (cons == editor_2._consAtt_3)
    { 
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      IStrategoTerm annotations = term.getSubterm(2);
      term = remove$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const149);

      if (term != null)
      { 
        term = termFactory.makeTuple(editor_2.constCons31, term);
        // conc joins the two lists of the tuple in order, so [x] with [a, b] yields [x, a, b].
        term = conc_0_0.instance.invoke(context, term);

        if (term != null)
        { 
          term = termFactory.makeAppl(editor_2._consAtt_3, name, type, term);
          context.popOnSuccess();
          return term;
        }
      }
      // term may be null or partial after a failed step, so the input is restored before the
      // second block repeats the steps.
      term = original;
    }
    if (cons == editor_2._consAtt_3)
    { 
      IStrategoTerm name = term.getSubterm(0);
      IStrategoTerm type = term.getSubterm(1);
      IStrategoTerm annotations = term.getSubterm(2);
      term = remove$Att$Ann_0_1.instance.invoke(context, annotations, editor_2.const149);

      if (term != null)
      { 
        term = termFactory.makeTuple(editor_2.constCons31, term);
        term = conc_0_0.instance.invoke(context, term);

        if (term != null)
        { 
          term = termFactory.makeAppl(editor_2._consAtt_3, name, type, term);
          context.popOnSuccess();
          return term;
        }
      }
    }
    context.popOnFailure();
    return null;
  }
}
