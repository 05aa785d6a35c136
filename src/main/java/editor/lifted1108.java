package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1108 extends Strategy 
{ 
  public static final lifted1108 instance = new lifted1108();

  // debug closure of wait-For-Concurrent-Processes: the text shown before the list of pids waited for
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = editor_2.const704;
    return term;
  }
}
