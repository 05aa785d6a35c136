package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted154 extends Strategy 
{ 
  public static final lifted154 instance = new lifted154();

  // filter closure of execute-Updates-Now: keeps an update unless its SQL is the empty string
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term == editor_2.const2 || term.match(editor_2.const2))
      return null;
    return term;
  }
}
