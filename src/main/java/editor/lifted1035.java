package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1035 extends Strategy 
{ 
  public static final lifted1035 instance = new lifted1035();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // keeps the attributes whose values must be unique
    term = is$Unique_0_0.instance.invoke(context, term);
    if(term == null) return null;
    return term;
  }
}
