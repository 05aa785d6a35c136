package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted660 extends Strategy
{
  public static final lifted660 instance = new lifted660();

  // twin of MulWithCacheSizeFirst (an alternative of object-Conveyor): batch number * max-Cache-Size
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = MulWithCacheSizeFirst.instance.invoke(context, term);
    if (term == null) return null;
    return term;
  }
}
