package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted629 extends Strategy 
{ 
  TermReference g_683;
  TermReference h_683;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // on one object: the attribute g_683 gets the name h_683
    term = rename$Att_0_2.instance.invoke(context, term, g_683.value, h_683.value);
    if(term == null) return null;
    return term;
  }
}
