package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted151 extends Strategy 
{ 
  public static final lifted151 instance = new lifted151();

  // twin of lifted134 (second alternative of execute-Queries): drops the empty query
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term == editor_2.const2 || term.match(editor_2.const2))
      return null;
    return term;
  }
}
