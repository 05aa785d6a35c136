package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted652 extends Strategy
{
  // the number of objects and the number of batches
  TermReference y_315;
  TermReference z_315;

  // twin of FormatIdPairFirst (an alternative of object-Conveyor): the debug text "Processing n objects in m batches"
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    FormatIdPairFirst format = new FormatIdPairFirst();
    format.firstId = y_315;
    format.secondId = z_315;
    term = format.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
