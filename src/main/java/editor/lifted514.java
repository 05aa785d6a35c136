package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted514 extends Strategy 
{ 
  public static final lifted514 instance = new lifted514();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // the ids are no longer fixed
    term = editor_2.constNone0;
    return term;
  }
}
