package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

final class lifted1106 extends Strategy 
{ 
  Strategy t_572;
  Strategy u_572;

  // the forked child of fork/3: s1; s2
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = t_572.invoke(context, term);
    if(term == null)
      return null;
    term = u_572.invoke(context, term);
    if(term == null)
      return null;
    return term;
  }
}
