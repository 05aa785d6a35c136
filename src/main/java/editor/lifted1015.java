package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.string_tokenize_0_1;

final class lifted1015 extends Strategy 
{ 
  public static final lifted1015 instance = new lifted1015();

  // second map of process-Query-Output: one query's output as its lines, one line per row; the empty lines
  // (the rest of a separator line, the end of the output) drop out
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = string_tokenize_0_1.instance.invoke(context, term, editor_2.constCons140);
    if(term == null)
      return null;
    return term;
  }
}
