package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted567 extends Strategy 
{ 
  public static final lifted567 instance = new lifted567();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // the query found no object
    term = editor_2.constNil0;
    return term;
  }
}
