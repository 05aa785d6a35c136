package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted545 extends Strategy 
{ 
  public static final lifted545 instance = new lifted545();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // the query found no object
    term = editor_2.constNil0;
    return term;
  }
}
