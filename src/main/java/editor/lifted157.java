package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted157 extends Strategy 
{ 
  public static final lifted157 instance = new lifted157();

  // twin of lifted154 (second alternative of execute-Updates-Now): drops the empty update
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term == editor_2.const2 || term.match(editor_2.const2))
      return null;
    return term;
  }
}
