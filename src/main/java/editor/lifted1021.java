package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.map_1_0;

final class lifted1021 extends Strategy 
{ 
  public static final lifted1021 instance = new lifted1021();

  // fourth map of process-Query-Output: map(map(replace-Escapes; implode-string)) over a query's rows,
  // giving each row as the list of its cells as strings
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    term = map_1_0.instance.invoke(context, term, lifted1221.instance);
    if(term == null)
      return null;
    return term;
  }
}
