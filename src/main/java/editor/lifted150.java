package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.concat_strings_0_0;
import org.strategoxt.stratego_lib.is_string_0_0;

final class lifted150 extends Strategy 
{ 
  public static final lifted150 instance = new lifted150();

  // twin of lifted133 (StringOrConcat): a query is a string or a list of string parts, which are joined
  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    IStrategoTerm input = term;
    term = is_string_0_0.instance.invoke(context, term);
    if(term == null)
    {
      term = input;
      term = concat_strings_0_0.instance.invoke(context, term);
      if(term == null)
        return null;
    }
    return term;
  }
}
