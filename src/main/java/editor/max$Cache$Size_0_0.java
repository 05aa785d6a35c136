package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class max$Cache$Size_0_0 extends Strategy 
{ 
  public static max$Cache$Size_0_0 instance = new max$Cache$Size_0_0();

  // The most updates the update cache holds before it is flushed, and the number of objects loaded per batch
  // by object-Conveyor; whatever the current term
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("maxCacheSize_0_0");
    term = editor_2.const700;
    context.popOnSuccess();
    return term;
  }
}
