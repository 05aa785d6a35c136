package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.implode_string_0_0;

final class lifted1013 extends Strategy 
{ 
  public static final lifted1013 instance = new lifted1013();

  // first map of process-Query-Output: the characters of one query's output (between two separators) as a string
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = implode_string_0_0.instance.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
