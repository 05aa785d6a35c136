package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted661 extends Strategy
{
  // the number of objects and the number of batches
  TermReference f_313;
  TermReference g_313;

  // twin of FormatIdPairFirst (an alternative of object-Conveyor): the debug text "Processing n objects in m batches"
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    FormatIdPairFirst format = new FormatIdPairFirst();
    format.firstId = f_313;
    format.secondId = g_313;
    term = format.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
