package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

final class lifted905 extends Strategy 
{ 
  TermReference r_442;

  // getfirst closure of get-Cached-Temp-File: ?(key, _) on the (key, file) entries of the process's cache
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    if(r_442.value == null)
    {
      r_442.value = term.getSubterm(0);
    }
    else if(r_442.value != term.getSubterm(0) && !r_442.value.match(term.getSubterm(0)))
      return null;
    return term;
  }
}
