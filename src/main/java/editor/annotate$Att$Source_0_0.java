/*
 * Attaches source information to attribute lists inside a term. A term built with
 * editor_2._consMM_1 is handled by applying this same strategy to every element of its list
 * argument. A term built with editor_2._consType_3 whose first argument is a Name has its third
 * argument, the attribute list, annotated with that name through annotate$Att$Source_0_1. Any
 * other shape fails, and each exit pops the frame pushed on entry once.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoConstructor;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

public class annotate$Att$Source_0_0 extends Strategy 
{ 
  public static annotate$Att$Source_0_0 instance = new annotate$Att$Source_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("annotateAttSource_0_0");
    IStrategoConstructor cons;
    IStrategoTerm sub = null;
    IStrategoTerm kind = null;
    IStrategoTerm name = null;
    IStrategoTerm original = null;
    original = term;
    done:
    {
      IStrategoTerm current = null;
      current = term;
      // The constructor is read only once, here, so the Type check below still sees this value
      // after term is reset; non-application terms get null and match neither case.
      cons = current.getTermType() == IStrategoTerm.APPL?((IStrategoAppl) current).getConstructor():null;
      if(cons == editor_2._consMM_1)
      {
        sub = term.getSubterm(0);
        sub = map_1_0.instance.invoke(context, sub, instance);
        if (sub != null)
        {
          sub = termFactory.makeAppl(editor_2._consMM_1, new IStrategoTerm[]{sub});
          term = sub;
          context.popOnSuccess();
          break done;
        }
        else
        {
          // If mapping over the list fails, the input is restored before the Type case is tried.
          term = original;
        }
      }
      original = term;
      if(cons == editor_2._consType_3)
      {
        sub = term.getSubterm(0);
        if (sub.getTermType() != IStrategoTerm.APPL || editor_2._consName_1 != ((IStrategoAppl) sub).getConstructor())
        {
          term = null;
          context.popOnFailure();
          break done;
        }
        name = sub.getSubterm(0);
        kind = term.getSubterm(1);
        sub = term.getSubterm(2);
        sub = annotate$Att$Source_0_1.instance.invoke(context, sub, name);
        if (sub != null)
        {
          current = termFactory.makeAppl(editor_2._consName_1, new IStrategoTerm[]{name});
          // The Name wrapper is rebuilt around the same name, so only the attribute list differs
          // from the input.
          sub = termFactory.makeAppl(editor_2._consType_3, new IStrategoTerm[]{current, kind, sub});
          term = sub;
          context.popOnSuccess();
        }
        else
        {
          term = null;
          context.popOnFailure();
        }
      }
      else
      {
        term = null;
        context.popOnFailure();
      }
    }
    return term;
  }
}
