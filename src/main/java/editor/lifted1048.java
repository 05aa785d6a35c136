package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted1048 extends Strategy 
{ 
  TermReference g_544;
  TermReference h_544;
  TermReference e_689;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // remember the added object under (attribute, value, type) for later look-ups
    term = query$Cache$Put_0_3.instance.invoke(context, term, g_544.value, h_544.value, e_689.value);
    if(term == null) return null;
    return term;
  }
}
