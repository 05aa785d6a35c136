package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted134 extends Strategy 
{ 
  public static final lifted134 instance = new lifted134();

  // filter closure of execute-Queries and execute-Updates-Now: keeps a query unless it is the empty string (nothing to send)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term == editor_2.const2 || term.match(editor_2.const2))
      return null;
    return term;
  }
}
