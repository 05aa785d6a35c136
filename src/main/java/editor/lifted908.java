package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.remove_file_0_0;
import org.strategoxt.stratego_lib.try_1_0;

final class lifted908 extends Strategy 
{ 
  public static final lifted908 instance = new lifted908();

  // map closure of purge-Process-Temp-Files: (key, file) -> file, removing the file (one already gone is fine)
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    if(term.getTermType() != IStrategoTerm.TUPLE || term.getSubtermCount() != 2)
      return null;
    term = term.getSubterm(1);
    term = try_1_0.instance.invoke(context, term, remove_file_0_0.instance);
    if(term == null)
      return null;
    return term;
  }
}
