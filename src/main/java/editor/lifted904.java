package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted904 extends Strategy 
{ 
  TermReference d_443;

  // getfirst closure of get-Cached-Temp-File: ?(key, _) on the (key, file) entries of the process's cache
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    if(d_443.value == null)
    {
      d_443.value = term.getSubterm(0);
    }
    else if(d_443.value != term.getSubterm(0) && !d_443.value.match(term.getSubterm(0)))
      return null;
    return term;
  }
}
