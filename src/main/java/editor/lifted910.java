package editor;

import org.spoofax.interpreter.terms.IStrategoInt;
import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.SRTS_one;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.explode_string_0_0;

final class lifted910 extends Strategy 
{ 
  public static final lifted910 instance = new lifted910();

  // twin of lifted914 (first alternative of read-properties-file): keeps a line that holds a '=',
  // skipping blank lines and comment lines (first character that is not a space a '#')
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm line = term;
    term = explode_string_0_0.instance.invoke(context, term);
    if(term == null) return null;
    IStrategoTerm chars = term;
    for(IStrategoList l = (IStrategoList) chars; !l.isEmpty(); l = l.tail())
    {
      int c = ((IStrategoInt) l.head()).intValue();
      if(c == 35) return null;
      if(c != 32 && c != 9) break;
    }
    term = SRTS_one.instance.invoke(context, chars, lifted916.instance);
    if(term == null) return null;
    term = line;
    return term;
  }
}
