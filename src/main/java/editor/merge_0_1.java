package editor;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * merge(|p): puts the path expression p behind the (global) path expression it is applied to, as used by
 * globalize inside APath(_): Step(s, rest) -> Step(s, <merge(|p)> rest), and a last step s -> Step(s, p).
 */
public class merge_0_1 extends Strategy 
{ 
  public static merge_0_1 instance = new merge_0_1();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm p)
  {
    ITermFactory termFactory = context.getFactory();
    context.push("merge_0_1");
    if(term.getTermType() == IStrategoTerm.APPL && editor_2._consStep_2 == ((IStrategoAppl)term).getConstructor())
    {
      IStrategoTerm first = term.getSubterm(0);
      IStrategoTerm rest = term.getSubterm(1);
      rest = invoke(context, rest, p);
      if(rest == null)
      {
        context.popOnFailure();
        return null;
      }
      term = termFactory.makeAppl(editor_2._consStep_2, first, rest);
      context.popOnSuccess();
      return term;
    }
    term = termFactory.makeAppl(editor_2._consStep_2, term, p);
    context.popOnSuccess();
    return term;
  }
}
