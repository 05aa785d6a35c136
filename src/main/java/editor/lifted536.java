package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

/**
 * Stateless, hence one shared instance. Fails as a whole if lifted537 fails on any row; no rows
 * give an empty list.
 */
final class lifted536 extends Strategy 
{ 
  public static final lifted536 instance = new lifted536();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    // the rows [id, type, att, value] of the found object -> its attributes att(value)
    term = map_1_0.instance.invoke(context, term, lifted537.instance);
    if(term == null) return null;
    return term;
  }
}
