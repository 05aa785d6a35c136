package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted508 extends Strategy 
{ 
  public static final lifted508 instance = new lifted508();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // the ids are no longer fixed
    term = editor_2.constNone0;
    return term;
  }
}
